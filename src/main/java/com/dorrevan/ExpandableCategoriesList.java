/*
 * Adapter for a two-level category list built from fixed static tables: group names, and for each
 * group its child names. Every group and child row is a new TextView built by getGenericView and
 * then restyled; convertView is never reused. getChild also answers three negative position pairs
 * with fixed names that are not in the table. Ids are simply the positions, and every child can be
 * selected.
 */
package com.dorrevan;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

public class ExpandableCategoriesList extends BaseExpandableListAdapter {

    /**
     * Parallel tables: children[g] lists the children of groups[g], with eight entries in each.
     * Both are public and static, so any change affects every adapter instance.
     */
    public static String groups[] ={"Poetry", "2 Lines Poetry", "4 Lines Poetry", "Dua", "Quotes", "Wallpapers", "Jokes","User Defined Posts"},
            children[][]={
            {"Love", "Sad", "Funny", "Friends", "Birthday", "Political", "Valentine\u2019s Day", "New Year",
                "Independence Day", "Kashmir Day", "Iqbal Day", "Quaid-e-Azam Day", "Eid-ul-Fitr",
                "Eid-ul-Adha", "Shab-e-Meraj", "Shab-e-Barat", "Ashura/Muharram", "Summer", "Autumn",
                "Winter", "Spring", "Rain"},
            {"check 2 lines poetry"},
            {"check 4 lines poetry"},
            {"For Parents", "For Sister", "For Brother", "For Friends", "For Lover"},
            {"Life Quotes", "Love Quotes", "Sad Quotes", "Sick Quotes", "Happy Quotes", "Angry Quotes", "Friendship Quotes"
                ,"Funny Quotes", "Islamic Quotes", "Christmas Quotes", "Girls Attitude Quotes", "Boys Attitude Quotes"
                , "Bad Attitude Quotes", "Positive Attitude Quotes"},
            {"Abstract", "Animal & Birds", "Beach", "Bikes", "Cars", "Christmas", "Fantasy", "Flowers",
                "Games", "Love", "Music", "Movies", "Nature", "Sports", "Technology", "Other"},
            {"Husband & Wife Jokes", "Boys & Girls Jokes","Kids Jokes", "Pathan Jokes", "Sardar Jokes",
                "Animal Jokes", "Office Jokes", "Political Jokes", "School Jokes", "Doctor Jokes"},
            {"check user defined posts"}
            };
    private final Context context;

    public ExpandableCategoriesList(Context context) {
        this.context=context;
    }

    /**
     * For example, getChild(5, 2) returns "Beach", the third wallpaper category.
     */
    @Override
    public String getChild(int groupPosition, int childPosition) {

        // groupPosition -1 with childPosition -1 identifies "Fav"
        if (groupPosition==-1 && childPosition==-1){
            return "Fav";
        }
        // groupPosition -2 with childPosition -2 identifies "NewPosts"
        if (groupPosition==-2 && childPosition==-2){
            return "NewPosts";
        }
        // groupPosition -3 with childPosition -3 identifies "SearchedWallppr"
        if (groupPosition==-3 && childPosition==-3){
            return "SearchedWallppr";
        }


        return children[groupPosition][childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids: (0, 0) and
        // (3, 0) both give 0.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children[groupPosition].length;
    }

    /**
     * The shared base row: white background, black text, full width, a height from
     * group_height_params and a fixed 36-pixel left padding. Child and group views override parts
     * of it.
     */
    public TextView getGenericView() {

        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.group_height_params));
        TextView textView=new TextView(context);
        textView.setBackgroundColor(Color.WHITE);
        textView.setLayoutParams(lp);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setPadding(36, 0, 0, 0);
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A new view is built on every call and convertView is ignored. The child height, padding
        // and gray text replace the base values.
        TextView textView=getGenericView();
        AbsListView.LayoutParams lpchild = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.child_height_params));
        textView.setLayoutParams(lpchild);
        textView.setPadding((int) context.getResources().getDimension(R.dimen.child_padding_left), 0, 0, 0);
        textView.setTextColor(Color.GRAY);
        textView.setText(getChild(groupPosition, childPosition).toString());
        return textView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        TextView textView=getGenericView();
        // The group padding dimension replaces the base 36-pixel padding. setTextSize with a bare
        // float takes sp units, so group text is 22 sp.
        textView.setPadding((int) context.getResources().getDimension(R.dimen.group_padding_left), 0, 0, 0);
        textView.setText(getGroup(groupPosition).toString());
        textView.setTextSize(22f);
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list delivers clicks for all of them.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
