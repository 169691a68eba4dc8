/*
 * Reflects over the nested classes of R and checks each public field's int value: its top byte
 * must be 0x7f, its next byte must match within a class and differ between classes, and no value
 * may repeat.
 */
package com.sellerex.books100241;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndTypedByClass() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f020001 this gives 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    // A non-null result means another class already claimed this type byte.
                    assertEquals(name, null, types.put(typeByte, name));
                }
                assertEquals(name, (int) typeByte, idType);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
