/*
 * Turns a list of blood-pressure or blood-sugar records into details_item rows. The type string
 * passed to the constructor fixes which record class getView casts to and how it fills each row. A
 * "press" row shows systolic and diastolic lines. A "sugar" row shows one mmol/L value line and
 * hides the second line. Row views are reused through a ViewHolder stored in each view's tag.
 */
package com.dravalia.xtxyzs.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.entity.BloodPress;
import com.dravalia.xtxyzs.entity.BloodSugar;
import com.dravalia.xtxyzs.utils.CustomerTagHandler;
import com.dravalia.xtxyzs.utils.TimeUtil;

import java.util.List;

public class DetailsItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The elements must be BloodPress for "press" and BloodSugar for "sugar"; anything else fails
     * the cast in getView.
     */
    private List<?> detailsItems;
    /**
     * Any value other than "press" or "sugar" leaves the row texts unset.
     */
    private String type;

    public DetailsItemAdapter(Context context, List<?> detailsItems, String type) {
        mContext = context;
        this.detailsItems = detailsItems;
        this.type = type;
    }

    @Override
    public int getCount() {
        return detailsItems.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsItems.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.details_item, null);
            //初始化
            viewHolder.details_item_title = convertView.findViewById(R.id.details_item_title);
            viewHolder.details_item_time = convertView.findViewById(R.id.details_item_time);
            viewHolder.details_item_ssy = convertView.findViewById(R.id.details_item_ssy);
            viewHolder.details_item_szy = convertView.findViewById(R.id.details_item_szy);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (type.equals("press")) {
            BloodPress bloodPress = (BloodPress) detailsItems.get(position);
            viewHolder.details_item_title.setText(bloodPress.getType());
            // The image index 0, 1 or 2 picks the title colour. Any other index keeps the colour
            // the view already had, which for a recycled view may come from another row.
            if (bloodPress.getImage() == 0) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.light_yellow));
            } else if (bloodPress.getImage() == 1) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else if (bloodPress.getImage() == 2) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.agreement_bg));
            }
            // Only the number is wrapped in a black font; the label keeps the view's own colour.
            // For example, a systolic value of 120 shows as 收缩压（mmHg）:120 with 120 in black.
            String ssyHtmlText = "收缩压（mmHg）:<font color='black'>" + bloodPress.getSystolic() + "</size></font>";
            String szyHtmlText = "舒张压（mmHg）:<font color='black'>" + bloodPress.getDiastolic() + "</size></font>";
            viewHolder.details_item_time.setText(TimeUtil.getTime(bloodPress.getDate()));
            // Html.fromHtml with flag 0 uses legacy mode, and CustomerTagHandler receives the tags
            // that Html does not handle itself.
            viewHolder.details_item_ssy.setText(Html.fromHtml(ssyHtmlText, 0, null, new CustomerTagHandler(mContext)));
            viewHolder.details_item_szy.setText(Html.fromHtml(szyHtmlText, 0, null, new CustomerTagHandler(mContext)));
        } else if (type.equals("sugar")) {
            BloodSugar bloodSugar = (BloodSugar) detailsItems.get(position);
            viewHolder.details_item_title.setText(bloodSugar.getType());
            if (bloodSugar.getImage() == 0) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.light_yellow));
            } else if (bloodSugar.getImage() == 1) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else if (bloodSugar.getImage() == 2) {
                viewHolder.details_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.agreement_bg));
            }

            String valueHtmlText = "<font color='black'>" + bloodSugar.getValue() + "</size></font>mmol/L";

            viewHolder.details_item_time.setText(TimeUtil.getTime(bloodSugar.getDate()));
            viewHolder.details_item_ssy.setText(Html.fromHtml(valueHtmlText, 0, null, new CustomerTagHandler(mContext)));
            // The type is fixed for each adapter, so a recycled sugar row never needs this line
            // made visible again.
            viewHolder.details_item_szy.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final class ViewHolder {
        public TextView details_item_title;
        public TextView details_item_time;
        public TextView details_item_ssy;
        public TextView details_item_szy;
        public LinearLayout type_dialog_item;
    }
}
