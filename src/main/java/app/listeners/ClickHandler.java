/*
 * Routes a view click to one action picked by the integer kind fixed at construction, casting the
 * stored target to the type that action expects. Most kinds forward the click to a method on the
 * target, such as closing an activity, continuing the splash screen or clearing a text field. A
 * target of the wrong type for its kind only fails when clicked, with a ClassCastException. The
 * pager kind moves to the next page and requests an interstitial ad first when the click comes
 * from the last page.
 */
package app.listeners;

import app.model.Marker;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.admanager.AdManager;
import com.applovin.impl.c5_2;
import com.applovin.impl.u9;
import com.applovin.impl.x6_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.atlasvpn.freeserver.Activities.ActivityHelper;
import com.atlasvpn.freeserver.Activities.ActivityList;
import com.atlasvpn.freeserver.Activities.ActivitySettings;
import com.atlasvpn.freeserver.Activities.ActivitySplash;
import com.atlasvpn.freeserver.Activities.ActivityUpdate;
import com.atlasvpn.freeserver.Activities.ActivityWeb;

import app.shared.DeferredAction;

import app.textfield.ClearTextDelegate;
import app.textfield.IconDelegate;
import app.textfield.PasswordToggleDelegate;

import app.ui.ClickEffects;

import app.views.FailingAction;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The object the chosen action acts on; nothing checks that its type matches kind until
     * onClick casts it.
     */
    public final Object target;
    // Selects which click action this listener performs.
    public final int kind;

    /**
     * The Marker argument only selects this overload, which always yields kind 1, the
     * pager-advance action.
     */
    public ClickHandler(final ActivityHelper target, final Marker dummy) {
        this(target,1);
    }

    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Kinds 2, 3, 5 and 6 each finish one specific activity, and kind 4 lets the splash screen
        // proceed; any kind not listed, negative or above 12, falls to the password toggle.
        switch (kind) {
            case 0:{
                MaxNativeAdView.b((MaxNativeAd) target, v);
                return;
            }
            case 1:{
                final ActivityHelper activity = (ActivityHelper) target;
                ClickEffects.apply(v);
                // count is the index of the last page: with five pages it is 4, so a click while
                // the pager shows item 4 requests the ad.
                final int count = activity.getPages().size() - 1;
                final int position = activity.viewPager.getCurrentItem();
                if (position == count) {
                    // The ad is requested before the pager moves, with a DeferredAction of code 2
                    // handed to AdManager; the advance below still runs on the last page too.
                    AdManager.ShowInterstitialMax(activity, new DeferredAction(activity, 2));
                }
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                return;
            }
            case 2:{
                ((ActivityList) target).finish();
                return;
            }
            case 3:{
                ((ActivitySettings) target).finish();
                return;
            }
            case 4:{
                ((ActivitySplash) target).proceed();
                return;
            }
            case 5:{
                ((ActivityUpdate) target).finish();
                return;
            }
            case 6:{
                ((ActivityWeb) target).finish();
                return;
            }
            case 7:{
                ((FailingAction) target).fail();
                throw null;
            }
            case 8:{
                c5_2.e((c5_2) target, v);
                return;
            }
            case 9:{
                u9.a((u9) target, v);
                return;
            }
            case 10:{
                x6_2.a((x6_2) target, v);
                return;
            }
            case 11:{
                final ClearTextDelegate clearText = (ClearTextDelegate) target;
                // Does nothing without an edit text; refresh runs after clearing and also when
                // getText returned null.
                if (clearText.editText != null) {
                    final Editable text = clearText.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearText.refresh();
                }
                return;
            }
            case 12:{
                ((IconDelegate) target).onIconClick();
                return;
            }
            default:{
                final PasswordToggleDelegate passwordToggle = (PasswordToggleDelegate) target;
                if (passwordToggle.textField != null) {
                    // The cursor end is read before the transformation changes and restored
                    // afterwards; a negative value, meaning no selection, skips the restore.
                    final int start = passwordToggle.textField.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // reveal the text; any other method, including none, is replaced with masking.
                    if (passwordToggle.textField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.textField.setTransformationMethod(null);
                    } else {
                        passwordToggle.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (start >= 0) {
                        passwordToggle.textField.setSelection(start);
                    }
                    passwordToggle.refresh();
                }
            }
        }
    }
}
