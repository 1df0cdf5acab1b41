// Stand-in for Fabric Loader's launch: boots Mixin once, then runs the game in a fresh weaving class loader.
package launcher;

import com.google.gson.Gson;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Path;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Launcher {
    record Mod(Map<String, List<String>> entrypoints, List<String> mixins) {}

    private static IMixinTransformer transformer;

    public static void main(String[] args) {
        launch(Path.of(args.length > 0 ? args[0] : "run/world"),
                new BufferedReader(new InputStreamReader(System.in, UTF_8)), System.out);
    }

    /** For tests: the script's lines are the console's input; returns all it printed. */
    public static String run(Path world, String script) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        launch(world, new BufferedReader(new StringReader(script)), new PrintStream(out, true, UTF_8));
        return out.toString(UTF_8);
    }

    private static void launch(Path world, BufferedReader in, PrintStream out) {
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // This reads the one fabric.mod.json on the classpath, where Fabric Loader collects every
        // mod it finds.
        try (Reader r = new InputStreamReader(MixinService.CP.getResourceAsStream("fabric.mod.json"), UTF_8)) {
            Mod mod = new Gson().fromJson(r, Mod.class);
            IMixinTransformer t = boot(mod.mixins());
            ClassLoader game = new ClassLoader(MixinService.CP) { // child-first; the JDK, Mixin, ASM, boot half: parent
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    if (name.matches("(java|javax|jdk|sun|org\\.spongepowered|org\\.objectweb|launcher(?!\\.game\\.))\\..*"))
                        return super.loadClass(name, resolve);
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> c = findLoadedClass(name);
                        if (c != null) return c;
                        byte[] b = MixinService.bytes(name);
                        if (b == null) throw new ClassNotFoundException(name);
                        b = t.transformClassBytes(name, name, b);
                        return defineClass(name, b, 0, b.length);
                    }
                }
            };
            thread.setContextClassLoader(game);
            // This starts a console driver with the mod's main and client entrypoints, where
            // Fabric Loader starts the game's own main class.
            game.loadClass("launcher.game.Console")
                    .getMethod("run", List.class, List.class, Path.class, BufferedReader.class, PrintStream.class)
                    .invoke(null, mod.entrypoints().get("main"), mod.entrypoints().get("client"), world, in, out);
        } catch (Exception e) { // rethrown as is: what the game threw, unwrapped
            throw sneaky(e instanceof InvocationTargetException i ? i.getCause() : e);
        } finally {
            thread.setContextClassLoader(old);
        }
    }

    private static synchronized IMixinTransformer boot(List<String> configs) throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            configs.forEach(Mixins::addConfiguration);
            MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
            Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class); // package-private
            go.setAccessible(true);
            go.invoke(null, Phase.DEFAULT);
            transformer = MixinService.factory.createTransformer();
        }
        return transformer;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
