/*
 * Drives a StateSwitchLayout through each state number and checks that exactly one child is
 * visible per state, then clicks the error, back, empty and server-message views and checks that
 * each registered hook fired once, in click order. The content view is added as a child and
 * registered with setContentView before any switch, so it counts as child 0 in the visibility
 * checks that follow.
 */
package com.bribetec.stateswitchlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.daltefen.sixthtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The state views come from the layouts PaperApp's factory names. */
@RunWith(RobolectricTestRunner.class)
public class StateSwitchLayoutTest {

    @Test
    public void showsEachStateOverItsContentAndFiresItsClickHooks() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        StateSwitchLayout layout = new StateSwitchLayout(activity);
        View content = new View(activity);
        layout.addView(content);
        layout.setContentView(content);
        List<String> clicks = new ArrayList<>();
        layout.setErrorClickListener(v -> clicks.add("error"));
        layout.setChildClickListener(R.id.empty_click, v -> clicks.add("empty"));
        layout.setSvrMsgClickListener(v -> clicks.add("svrMsg"));
        layout.setBackClickListener(true, v -> clicks.add("back"));

        // children: the content, then the loading, network-error, empty and server-message views
        int[][] shown = {{1, 1}, {2, 2}, {3, 3}, {5, 4}, {4, 0}};
        // Each pair is {state, index of the one child that must be visible}: state 5 shows child 4
        // (server message), and state 4 shows child 0, the content.
        for (int[] stateAndChild : shown) {
            layout.switchState(stateAndChild[0]);
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Every child is checked, not only the expected one, so a state that leaves a
                // previous view visible fails; for example, after switchState(3) only child 3 may
                // be VISIBLE, and the message names the state and child.
                assertEquals("state " + stateAndChild[0] + ", child " + i, i == stateAndChild[1],
                        layout.getChildAt(i).getVisibility() == View.VISIBLE);
            }
        }
        // The loop ends on state 4, so the layout is in its content state here.
        assertTrue(layout.isContentState());

        layout.switchState(2);
        assertTrue(layout.isErrorState());
        // A click on the error view's root fires the error hook, and its back button fires the
        // back hook registered with setBackClickListener.
        layout.getChildAt(2).performClick();
        layout.getChildAt(2).findViewById(R.id.state_back).performClick();
        layout.switchState(3);
        // The empty hook was bound by view id, so the click goes to that id inside child 3.
        layout.getChildAt(3).findViewById(R.id.empty_click).performClick();
        layout.showSvrMsg("Down for maintenance", true);
        // The message passed to showSvrMsg must land in child 4's svr_msg_content text.
        assertEquals("Down for maintenance",
                ((TextView) layout.getChildAt(4).findViewById(R.id.svr_msg_content)).getText().toString());
        layout.getChildAt(4).performClick();
        layout.switchState(1);
        // Loading, state 1, counts as neither the error nor the content state.
        assertFalse(layout.isErrorState() || layout.isContentState());

        // The list order shows that each hook ran once, in the order the views were clicked.
        assertEquals(Arrays.asList("error", "back", "empty", "svrMsg"), clicks);
    }
}
