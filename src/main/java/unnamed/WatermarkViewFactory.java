/*
 * Builds the view of a watermark by choosing the AbsWatermark class that matches the bean's style,
 * constructing it with the activity and the bean, and returning the view it creates. Each of the
 * fifteen styles named in the switch has its own class. Any other style, CHECK_IN included, falls
 * to CheckIn.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belrofen.camera.watermark.AbsWatermark;
import com.belrofen.camera.watermark.WatermarkBean;
import com.belrofen.camera.watermark.style.CheckIn;
import com.belrofen.camera.watermark.style.CheckInExtra;
import com.belrofen.camera.watermark.style.CheckInOffWork;
import com.belrofen.camera.watermark.style.CheckInOffWorkExtra;
import com.belrofen.camera.watermark.style.CheckInWork;
import com.belrofen.camera.watermark.style.CheckInWorkExtra;
import com.belrofen.camera.watermark.style.PatrolRecord;
import com.belrofen.camera.watermark.style.PatrolRecord2;
import com.belrofen.camera.watermark.style.PatrolRecord2Extra;
import com.belrofen.camera.watermark.style.PatrolRecordExtra;
import com.belrofen.camera.watermark.style.ProjectRecord;
import com.belrofen.camera.watermark.style.ProjectRecord2;
import com.belrofen.camera.watermark.style.ProjectRecord2Extra;
import com.belrofen.camera.watermark.style.ProjectRecordExtra;
import com.belrofen.camera.watermark.style.RealCheckIn;
import com.belrofen.camera.watermark.style.RealCheckInExtra;

/** Makes the view of a watermark by its style. */
public final class WatermarkViewFactory {
    private WatermarkViewFactory() {
    }

    public static View create(AppCompatActivity context, WatermarkBean bean) {
        // Every branch, the default included, assigns this, so it is always set before createView
        // is called.
        AbsWatermark watermark;
        // A null style makes the switch throw NullPointerException before any case is tried, so
        // the bean must carry a style.
        switch (bean.getStyle()) {
            // The check-in classes come first, then the project records, then the patrol records.
            // Each style matches exactly one case, so the order of the cases has no effect.
            case REAL_CHECK_IN: watermark = new RealCheckIn(context, bean); break;
            case CHECK_IN_EXTRA: watermark = new CheckInExtra(context, bean); break;
            case REAL_CHECK_IN_EXTRA: watermark = new RealCheckInExtra(context, bean); break;
            case CHECK_IN_WORK: watermark = new CheckInWork(context, bean); break;
            case CHECK_IN_OFF_WORK: watermark = new CheckInOffWork(context, bean); break;
            case CHECK_IN_WORK_EXTRA: watermark = new CheckInWorkExtra(context, bean); break;
            case CHECK_IN_OFF_WORK_EXTRA: watermark = new CheckInOffWorkExtra(context, bean); break;
            case PROJECT_RECORD: watermark = new ProjectRecord(context, bean); break;
            case PROJECT_RECORD_2: watermark = new ProjectRecord2(context, bean); break;
            case PROJECT_RECORD_EXTRA: watermark = new ProjectRecordExtra(context, bean); break;
            case PROJECT_RECORD_2_EXTRA: watermark = new ProjectRecord2Extra(context, bean); break;
            case PATROL_RECORD: watermark = new PatrolRecord(context, bean); break;
            case PATROL_RECORD_2: watermark = new PatrolRecord2(context, bean); break;
            case PATROL_RECORD_EXTRA: watermark = new PatrolRecordExtra(context, bean); break;
            case PATROL_RECORD_2_EXTRA: watermark = new PatrolRecord2Extra(context, bean); break;
            // Covers CHECK_IN and every style without a case of its own, so an unlisted style
            // still shows as the plain check-in watermark.
            default: watermark = new CheckIn(context, bean); break;
        }
        // Only the view leaves this method; the AbsWatermark object that made it is not kept here.
        return watermark.createView();
    }
}
