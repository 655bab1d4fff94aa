/*
 * Builds the picker's pages on demand: getItem makes a fresh PageFragment for each position and
 * passes the position in its arguments as "page". The fragment reads that value back both to label
 * itself and to choose which activity its click starts.
 */
package app.clicklisteners;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvotro.tvcasting.screenmirroring.Activities.DrawingPadActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SignatureActivity;

/**
 * The drawing-mode picker's two pages: page 0 the signature pad, page 1 the whiteboard. A tap on
 * a page opens its pad.
 */
public final class DrawingPagerAdapter extends FragmentPagerAdapter {

    public DrawingPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page's fragment reaches the resumed state; the other page's fragment
        // stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        // Fixed at two pages; the fragment treats any page value other than 0 as the whiteboard.
        return 2;
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Kept in arguments rather than a field, because the framework restores arguments when it
        // recreates the fragment.
        arguments.putInt("page", position);
        PageFragment page = new PageFragment();
        page.setArguments(arguments);
        return page;
    }

    /**
     * One page: its pad's name, filling the page.
     */
    public static final class PageFragment extends Fragment implements View.OnClickListener {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText(requireArguments().getInt("page") == 0 ? "Signature pad" : "Whiteboard");
            view.setTextSize(22);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(this);
            return view;
        }

        @Override
        public final void onClick(View view) {
            // This is the same test as the label's, so the shown text and the opened screen stay
            // matched.
            Class<?> pad = requireArguments().getInt("page") == 0 ? SignatureActivity.class : DrawingPadActivity.class;
            startActivity(new Intent(requireContext(), pad));
        }
    }
}
