package app.ui;

import b.n.c.Fragment;
import b.n.c.FragmentManager;
import b.n.c.h0;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends h0 {
    public List<String> titles;
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

        // Fields are always null here, so these just start both lists empty.
        if (titles == null) titles = new ArrayList<>();
        if (fragments == null) fragments = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The page count follows fragments only; titles may differ in length.
        return fragments != null ? fragments.size() : 0;
    }

}
