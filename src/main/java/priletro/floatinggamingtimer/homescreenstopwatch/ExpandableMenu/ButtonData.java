package priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * One round button of an AllAngleExpandableButton: its icon, the icon's padding and its colour.
 */
public class ButtonData {

    Drawable icon;
    float iconPaddingDp;
    int backgroundColor;
    /** The button that draws this one, so that a new icon shows at once. */
    View owner;

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData buttonData = new ButtonData();
        buttonData.iconPaddingDp = iconPaddingDp;
        buttonData.icon = ContextCompat.getDrawable(context, iconResId);
        return buttonData;
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        backgroundColor = ContextCompat.getColor(context, colorResId);
    }

    public void setIconResId(Context context, int iconResId) {
        icon = ContextCompat.getDrawable(context, iconResId);
        if (owner != null) {
            owner.invalidate();
        }
    }
}
