/*
 * Binds a list of TypeDialog entries to list rows, each row showing a coloured circle, a title and
 * a detail line. getView inflates the type_dialog_item layout only when it is not handed a
 * recycled row. It caches the row's three child views in a ViewHolder stored as the row's tag,
 * then fills them from the entry at that position. The list is kept as passed in, so changes the
 * caller makes to it appear on the next redraw.
 */
package com.dravalia.xtxyzs.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.entity.TypeDialog;

import java.util.List;

public class DialogAdapter extends BaseAdapter {

    /**
     * Kept as the caller's list; getCount, getItem and getView all read it at call time.
     */
    private List<TypeDialog> typeDialogs;
    private Context mContext;

    public DialogAdapter(Context context, List<TypeDialog> typeDialogs) {
        mContext = context;
        this.typeDialogs = typeDialogs;
    }

    @Override
    public int getCount() {
        return typeDialogs.size();
    }//获取一共有多少项数据

    @Override
    public Object getItem(int position) {
        return typeDialogs.get(position);
    }//获取数据项对应的具体数据

    /*这里返回值直接使用了position*/
    @Override
    public long getItemId(int position) {   // 返回列表项的主键id
        return position;
    }

    /*ViewHolder模式可以减少控件的重复创建，加快listview的显示*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        //这里的convertView用于控制页面的重复加载问题
        //如果没有可复用的缓存页面，则重新加载布局
        if(convertView == null) {
            //实例化内部类对象
            viewHolder = new ViewHolder();
            /*加载布局*/
            convertView = LayoutInflater.from(mContext).inflate(R.layout.type_dialog_item, null);
            // These ids must exist in type_dialog_item, or the holder fields stay null and the
            // setters below throw.
            viewHolder.type_dialog_item_image = convertView.findViewById(R.id.type_dialog_item_image);
            viewHolder.type_dialog_item_type = convertView.findViewById(R.id.type_dialog_item_type);
            viewHolder.type_dialog_item_details = convertView.findViewById(R.id.type_dialog_item_details);
            //将视图容器存入convertView，以方便下次直接获取对应控件的实例
            convertView.setTag(viewHolder);
        } else {
            //如果获取到已经存在的缓存页面则直接从缓存中读取就可以了
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //根据图标类型设置背景并显示文字
        TypeDialog typeDialog = typeDialogs.get(position);
        // Image codes 0, 1 and 2 pick yellow, blue and red; any other code sets nothing, so a
        // reused row keeps whatever background it showed before.
        if(typeDialog.getImage() == 0){
            viewHolder.type_dialog_item_image.setBackgroundResource(R.drawable.yellow_circle);
        }else if(typeDialog.getImage() == 1){
            viewHolder.type_dialog_item_image.setBackgroundResource(R.drawable.blue_circle);
        }else if(typeDialog.getImage() == 2){
            viewHolder.type_dialog_item_image.setBackgroundResource(R.drawable.red_circle);
        }
        // Both strings are parsed as HTML, so markup in the entry text renders as styling instead
        // of appearing literally.
        viewHolder.type_dialog_item_type.setText(Html.fromHtml(typeDialog.getType(), Html.FROM_HTML_MODE_LEGACY));
        viewHolder.type_dialog_item_details.setText(Html.fromHtml(typeDialog.getDetails(), Html.FROM_HTML_MODE_LEGACY));

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row so scrolling does not repeat findViewById;
     * getView never fills type_dialog_item.
     */
    public final class ViewHolder {
        public LinearLayout type_dialog_item;
        public TextView type_dialog_item_type;
        public TextView type_dialog_item_details;
        public ImageView type_dialog_item_image;
    }
}
