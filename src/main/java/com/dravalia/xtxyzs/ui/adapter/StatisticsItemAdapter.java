/*
 * Turns a list of StatisticsItem entries into statistics_item rows, each showing a type label and
 * a count. The count is coloured by the item's image index. Row views are reused through a
 * ViewHolder kept in each view's tag, so getView looks up the two text views only when it inflates
 * a new row.
 */
package com.dravalia.xtxyzs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.entity.StatisticsItem;

import java.util.List;

public class StatisticsItemAdapter extends BaseAdapter {

    private Context mContext;

    private List<StatisticsItem> statisticsItems;

    public StatisticsItemAdapter(Context context, List<StatisticsItem> statisticsItems) {
        mContext = context;
        this.statisticsItems = statisticsItems;
    }

    @Override
    public int getCount() {
        return statisticsItems.size();
    }

    @Override
    public Object getItem(int position) {
        return statisticsItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //持有类
        ViewHolder viewHolder = null;
        // A new row is inflated and its views are looked up once, then cached in the tag so that
        // recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.statistics_item, null);
            //初始化
            viewHolder.statistics_item_type = convertView.findViewById(R.id.statistics_item_type);
            viewHolder.statistics_item_count = convertView.findViewById(R.id.statistics_item_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatisticsItem statisticsItem = statisticsItems.get(position);
        // Index 0, 1 or 2 picks the count colour. Any other index keeps the colour the view
        // already had, which for a recycled view may come from another row.
        if (statisticsItem.getImage() == 0) {
            viewHolder.statistics_item_count.setTextColor(ContextCompat.getColor(mContext, R.color.light_yellow));
        } else if (statisticsItem.getImage() == 1) {
            viewHolder.statistics_item_count.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        } else if (statisticsItem.getImage() == 2) {
            viewHolder.statistics_item_count.setTextColor(ContextCompat.getColor(mContext, R.color.agreement_bg));
        }
        // Appending "" turns the count into a string, so a numeric count is shown as text and
        // never passed to setText(int), which would treat it as a string resource id.
        viewHolder.statistics_item_count.setText(statisticsItem.getCount()+"");
        viewHolder.statistics_item_type.setText(statisticsItem.getType());
        return convertView;
    }

    public final class ViewHolder {
        public TextView statistics_item_type;
        public TextView statistics_item_count;
        public LinearLayout type_dialog_item;
    }
}
