/*
 * Inflates every layout in the data-binding mapper's internal lookup under Robolectric and checks
 * that each one yields a binding attached to its root view. It then walks the generated binding
 * class and its superclasses up to the androidx.databinding package. By reflection it reads every
 * non-static View or ViewDataBinding field and requires each to be non-null. A layout whose ids or
 * includes no longer line up with its binding fails with the layout name and the field name in the
 * message.
 */
package insta.filter.instafilter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Each layout of the app's binding mapper inflates and comes back bound, every view set. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        // An empty lookup would let the loop pass with nothing checked, so at least one layout is
        // required.
        assertTrue(layouts.size() > 0);
        for (int i = 0; i < layouts.size(); i++) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layouts.keyAt(i));
            // The keys are layout resource ids; with a null parent the layout is inflated
            // unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The views and included bindings the binding class declares (its own and its bases').
            for (Class<?> c = binding.getClass(); !c.getPackageName().equals("androidx.databinding"); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields are skipped because they belong to no single inflated binding.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
