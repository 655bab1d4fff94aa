package l1;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager's page-change listener that only needs onPageSelected.
 */
public interface f_2 extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
