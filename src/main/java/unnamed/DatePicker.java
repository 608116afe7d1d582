/*
 * show builds six integer wheels through setUp, where each wheel's item index is its value minus
 * the wheel's first value, and puts them in a full-width dialog. On confirm, the indices are read
 * back into a cleared Calendar, the day is clamped to the chosen month, and the resulting Date
 * goes to onPicked after the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.belrofen.camera.databinding.BaseLayoutPickerBinding;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bottom dialog with wheels for year, month, day, hour, minute and second, starting at now;
 * confirm hands the chosen date on, back closes it.
 */
public final class DatePicker {
    private static final int FIRST_YEAR = 1970;

    private DatePicker() {
    }

    public static void show(FragmentActivity activity, String title, Function1<Date, Unit> onPicked) {
        BaseLayoutPickerBinding binding = BaseLayoutPickerBinding.inflate(activity.getLayoutInflater());
        Calendar now = Calendar.getInstance();
        setUp(binding.yearPicker, FIRST_YEAR, 2099, now.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so adding one shows January as 1; the wheel index (value
        // minus 1) then becomes zero-based again.
        setUp(binding.monthPicker, 1, 12, now.get(Calendar.MONTH) + 1);
        // The day wheel always offers 31 days whatever the month; confirm clamps the choice.
        setUp(binding.dayPicker, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        setUp(binding.hourPicker, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        setUp(binding.minPicker, 0, 59, now.get(Calendar.MINUTE));
        setUp(binding.secondPicker, 0, 59, now.get(Calendar.SECOND));

        Dialog dialog = new Dialog(activity);
        dialog.setTitle(title);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() zeroes every field, milliseconds included, so the result holds only what the
            // wheels set.
            picked.clear();
            // The month wheel's index is already the zero-based Calendar month. The day is set to
            // 1 here so that getActualMaximum below reflects the chosen year and month.
            picked.set(FIRST_YEAR + binding.yearPicker.getCurrentItem(), binding.monthPicker.getCurrentItem(), 1);
            // For example, February 2023 with day index 30 gives 31, and the month's maximum is
            // 28, so 28 is used.
            int day = Math.min(binding.dayPicker.getCurrentItem() + 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            picked.set(Calendar.DAY_OF_MONTH, day);
            picked.set(Calendar.HOUR_OF_DAY, binding.hourPicker.getCurrentItem());
            picked.set(Calendar.MINUTE, binding.minPicker.getCurrentItem());
            picked.set(Calendar.SECOND, binding.secondPicker.getCurrentItem());
            dialog.dismiss();
            onPicked.invoke(picked.getTime());
        });
        dialog.show();
    }

    /**
     * The adapter computes items from the range instead of storing them. For example, the hour
     * wheel 0 to 23 has 24 items, and a value of 14 selects index 14.
     */
    private static void setUp(WheelView wheel, int first, int last, int value) {
        wheel.setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return last - first + 1;
            }

            @Override
            public Integer getItem(int index) {
                return first + index;
            }
        });
        wheel.setCurrentItem(value - first);
    }
}
