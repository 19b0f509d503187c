/*
 * Robolectric test that walks every nested R class by reflection and checks that each field's id
 * maps back to the same resource type and entry name. It then spot-checks two packaged assets: the
 * first four bytes of a font and the pixel size of a drawable.
 */
package com.norlavik.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so null serves as the receiver; every field in each
                // nested class is read as an int id.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
        byte[] head = new byte[4];
        try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial)) {
            font.read(head);
        }
        // These bytes are the TrueType sfnt version header, so a truncated or replaced font file
        // fails here.
        assertArrayEquals(new byte[] {0, 1, 0, 0}, head);
        Bitmap icon = BitmapFactory.decodeStream(resources.openRawResource(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backiconmask));
        assertEquals(50, icon.getWidth());
        assertEquals(85, icon.getHeight());
    }
}
