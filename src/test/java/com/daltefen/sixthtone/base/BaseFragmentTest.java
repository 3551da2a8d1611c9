package com.daltefen.sixthtone.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.testing.ARouterReset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @After
    public void resetRouter() throws Exception {
        ARouterReset.reset();
    }

    /** Builds what it needs in onCreate from what initData read, as the list pages do. */
    public static class NodeFragment extends BaseFragment {
        final List<String> calls = new ArrayList<>();
        String node;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_single_fragment;
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            node = getArguments().getString("key_node");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            calls.add("onCreate:" + node);
        }

        @Override
        protected void initViews(Bundle savedInstanceState) {
            calls.add("initViews");
        }

        @Override
        public void onInitialize(Bundle savedInstanceState) {
            calls.add("onInitialize");
        }

        @Override
        public void onVisibleToUser() {
            calls.add("visible");
        }
    }

    @Test
    public void initDataRunsBeforeOnCreateReturnsThenViewsThenFirstVisible() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        NodeFragment fragment = new NodeFragment();
        Bundle args = new Bundle();
        args.putString("key_node", "25");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(Arrays.asList("onCreate:25", "initViews", "onInitialize", "visible"), fragment.calls);
    }
}
