package cn.norteren.baseutillibs.tool.store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.WeakHashMap;

/**
 * Base of beans that are sent as request fields.
 */
public class BaseBean {

    /**
     * The public non-static fields of the bean by name; null values are left out.
     */
    public WeakHashMap<String, Object> toMap() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
