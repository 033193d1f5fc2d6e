package sydedor.jiotvguide.jiolivetv.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Blocks the screen with a loading spinner while an ad loads.
 */
public class CustomDialogClass extends Dialog {

    /**
     * Content is only the platform's spinner, so callers must show and dismiss it.
     */
    public CustomDialogClass(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
