/*
 * Shows SubscribeInputFragment from the child fragment manager of a host fragment. Submitting a
 * malformed address must leave the host without a result, while a well-formed address, even with
 * surrounding spaces, must reach the host's onActivityResult as an intent whose RESULT extra is
 * true.
 */
package com.daltefen.sixthtone.ui.dialog.input.subscribe;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daltefen.sixthtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The newsletter box as the article screen opens it: in a fragment that takes its result. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeInputTest {

    public static class Article extends Fragment {
        /**
         * Stays null until onActivityResult runs.
         */
        Intent result;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            result = data;
        }
    }

    @Test
    public void onlyAWellFormedAddressIsSentBack() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Article article = new Article();
        // commitNow adds the fragment at once, so its child fragment manager can be used on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(article, "article").commitNow();
        SubscribeInputFragment input = SubscribeInputFragment.newInstance();
        // showNow shows the dialog at once, so getDialog is not null when the views are looked up.
        input.showNow(article.getChildFragmentManager(), "subscribe");
        EditText email = input.getDialog().findViewById(R.id.et_email);

        email.setText("not-an-address");
        input.getDialog().findViewById(R.id.tv_submit).performClick();
        // A malformed address sends nothing back.
        assertNull(article.result);

        Thread.sleep(1_100);   // past the tap guard, which reads the wall clock
        // The surrounding spaces do not stop the address from being accepted.
        email.setText(" reader@example.com ");
        input.getDialog().findViewById(R.id.tv_submit).performClick();
        assertTrue(article.result.getBooleanExtra("RESULT", false));
    }
}
