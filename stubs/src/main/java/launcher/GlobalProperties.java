// Stand-in for the launcher's Mixin global property store (a blackboard): a plain map.
package launcher;

import java.util.*;
import org.spongepowered.asm.service.*;

public class GlobalProperties implements IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> map = new HashMap<>();

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T orElse) { return (T) map.getOrDefault(key, orElse); }
    public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
    public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(map.get(key), orElse); }
}
