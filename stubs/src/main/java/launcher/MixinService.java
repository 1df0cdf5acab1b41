// Stand-in for Fabric Loader's Mixin service: serves the launcher's class path to the real Mixin library.
package launcher;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

@SuppressWarnings("deprecation")
public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    static final ClassLoader CP = MixinService.class.getClassLoader();
    static IMixinTransformerFactory factory;

    static byte[] bytes(String name) { // a class file from the class path, or null
        try (InputStream in = CP.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return CP.getResourceAsStream(name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String n, boolean init) throws ClassNotFoundException { return Class.forName(n, init, CP); }
    public Class<?> findAgentClass(String n, boolean init) throws ClassNotFoundException { return findClass(n, init); }

    public ClassNode getClassNode(String n) throws ClassNotFoundException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException { return getClassNode(n, t, 0); }
    /**
     * The runTransformers flag t is ignored, so the bytes always come straight from the class
     * path; Fabric Loader's Mixin service passes them through the loader's transformations when
     * that flag is true.
     */
    public ClassNode getClassNode(String name, boolean t, int flags) throws ClassNotFoundException {
        byte[] b = bytes(name);
        if (b == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(b).accept(node, flags);
        return node;
    }
}
