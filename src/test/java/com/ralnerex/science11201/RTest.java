/*
 * Checks by reflection that every id in R's nested classes has package byte 0x7f and one type byte
 * per class, distinct across classes, with no id repeated.
 */
package com.ralnerex.science11201;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageByteOneTypeByteEachAndNoRepeat() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // Bits 16 to 23 hold the type byte, taken from the first field, so an empty nested
            // class throws here.
            int type = c.getFields()[0].getInt(null) >>> 16 & 0xff;
            assertTrue(c.getSimpleName(), types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16 & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        // Exactly eight nested classes are expected.
        assertEquals(8, types.size());
    }
}
