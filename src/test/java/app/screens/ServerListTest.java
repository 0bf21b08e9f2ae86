/*
 * Covers the server list opened from the main screen: tab switching, returning a chosen server to
 * the caller, the link dialog of a server that has one, and dismissing a dialog through
 * ActionClickListener. open() reuses MainScreenTest.open(), so the terms are already accepted and
 * the servers button is used from a running main screen.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.R;
import app.ui.ActionClickListener;

import com.atlasvpn.freeserver.Activities.ActivityList;

import dialogs.SimpleDialog;

import fragments.NoticeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

  static ActivityList open() throws Exception {
    Activity main = MainScreenTest.open();
    Flow.click(main, R.id.servers);
    return Flow.next(main);
  }

  @Test
  public void tabsSwitchPagesAndAChosenServerGoesBack() throws Exception {
    ActivityList list = open();
    // The " Extra " and " Main " tabs switch the pager to pages 1 and 0.
    Flow.clickText(list.findViewById(R.id.tabs), " Extra ");
    assertEquals(1, list.viewPager.getCurrentItem());
    Flow.clickText(list.findViewById(R.id.tabs), " Main ");
    assertEquals(0, list.viewPager.getCurrentItem());
    // Tapping "Local 2" returns RESULT_OK with position 1 and finishes the list.
    Flow.clickText(list.viewPager, "Local 2");
    assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("EXTRA_VPN_POSITION", -1));
    assertTrue(list.isFinishing());

    ActivityList back = open();
    Flow.click(back, R.id.back);
    assertTrue(back.isFinishing());
  }

  @Test
  public void aServerWithALinkOpensTheLinkDialog() throws Exception {
    ActivityList list = open();
    // "Local 3" has a link, so it opens a dialog with a visible link row instead of returning a
    // result.
    Flow.clickText(list.viewPager, "Local 3");
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    View row = dialog.findViewById(R.id.link_row);
    assertEquals(View.VISIBLE, row.getVisibility());
    // The row opens the link and dismisses the dialog, but the list stays open.
    row.performClick();
    assertEquals("https://example.org/local-3", shadowOf(list).getNextStartedActivity().getDataString());
    assertFalse(dialog.isShowing());
    assertFalse(list.isFinishing());

    Flow.clickText(list.viewPager, "Local 3");
    dialog = ShadowDialog.getLatestDialog();
    // The close button dismisses the dialog without starting anything.
    dialog.findViewById(R.id.close).performClick();
    assertFalse(dialog.isShowing());

    NoticeFragment notice = new NoticeFragment();
    notice.host = list;
    SimpleDialog simple = new SimpleDialog(list, 0);
    simple.show();
    // Kind 3 with a notice hosted by the list dismisses the simple dialog; the clicked view is
    // passed as null.
    new ActionClickListener(3, notice, simple).onClick(null);
    assertFalse(simple.isShowing());
  }
}
