/*
 * Checks under Robolectric that each public field of the generated R.drawable and R.raw classes
 * names its own resource, then that each drawable loads and each raw file opens. A shared
 * reflection helper asserts the names and hands its ids to both tests.
 */
package com.belvenex.praiseword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * Reads each static int field with a null receiver and asserts its full resource name is
     * "package:type/field", such as "package:drawable/icon", so a mismatched id fails here.
     */
    private int[] idsNamedAsFields(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            ids[i] = fields[i].getInt(null);
            assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + fields[i].getName(),
                    resources.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void drawablesResolveAndLoad() throws Exception {
        for (int id : idsNamedAsFields(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
        // The manifest's application icon and banner must be exactly these drawables.
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }

    @Test
    public void rawFilesResolveAndOpen() throws Exception {
        for (int id : idsNamedAsFields(R.raw.class)) {
            // Try-with-resources closes each stream before the next opens.
            try (InputStream in = resources.openRawResource(id)) {
                assertNotNull(in);
            }
        }
    }
}
