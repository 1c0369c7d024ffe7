/*
 * Shows KnowledgeBean rows with a title and details text. Every fifth row also asks the shared
 * Draw2Pangle for one feed ad and places it in that row's ad frame. A tap on a row passes its
 * position to the listener, if one is set. Row views are reused through a ViewHolder kept in each
 * view's tag.
 */
package com.dravalia.xtxyzs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cshzm.meditate.pangle.PangleUtils;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.bean.KnowledgeBean;
import com.dravalia.xtxyzs.pangle.Draw2Pangle;
import com.dravalia.xtxyzs.utils.LogUtil;

import java.util.List;

public class KnowledgeAdapter extends BaseAdapter {

    private static final String TAG = "KnowledgeAdapter";

    private Context mContext;

    private List<KnowledgeBean> knowledgeBeans;
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
    private OnItemClickListener listener;
    private Activity mActivity;
    /**
     * One loader is shared by all rows, so each request made from getView goes through the same
     * instance.
     */
    private Draw2Pangle draw2Pangle = new Draw2Pangle();

    public KnowledgeAdapter(Context context, Activity activity, List<KnowledgeBean> knowledgeBeans) {
        mContext = context;
        mActivity = activity;
        this.knowledgeBeans = knowledgeBeans;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return knowledgeBeans.size();
    }

    @Override
    public KnowledgeBean getItem(int position) {
        return knowledgeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //持有类
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.knowledge_item, null);
            //初始化
            viewHolder.knowledge_item_title = convertView.findViewById(R.id.knowledge_item_title);
            viewHolder.knowledge_item_details = convertView.findViewById(R.id.knowledge_item_details);
            viewHolder.knowledge_item_ad = convertView.findViewById(R.id.knowledge_item_ad);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KnowledgeBean knowledgeBean = knowledgeBeans.get(position);
        viewHolder.knowledge_item_title.setText(knowledgeBean.getTitle());
        viewHolder.knowledge_item_details.setText(knowledgeBean.getDetails());

        // Positions count from 0, so the ad rows are positions 4, 9 and 14, which are the fifth,
        // tenth and fifteenth rows. A new load starts each time such a row is bound, including
        // when scrolling back to it.
        if ((position + 1) % 5 == 0){
            viewHolder.knowledge_item_ad.setVisibility(View.VISIBLE);
            ViewHolder finalViewHolder = viewHolder;
            // The ad is requested at the full screen width and 150 dp high (converted to pixels),
            // with a count of 1.
            draw2Pangle.loadFeedAd(PangleUtils.INSTANCE.getScreenWidthInPx(mActivity), PangleUtils.INSTANCE.dp2px(mContext, 150), 1, mActivity, new Draw2Pangle.Callback() {
                @Override
                public void onSuccess(List<TTFeedAd> ttFeedAds) {
                    if (ttFeedAds != null && ttFeedAds.size() > 0) {
                        // No ad is attached once the activity is finishing; an empty or null list
                        // is ignored as well.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // Only the first ad returned is shown. The holder is copied to a final
                            // local because the callback can only capture effectively final
                            // variables.
                            draw2Pangle.showFeedAd(ttFeedAds.get(0), finalViewHolder.knowledge_item_ad, mActivity, new Draw2Pangle.CallbackShow() {
                                @Override
                                public void onShowList(TTNativeAd ttNativeAd) {

                                }
                            });
                        }

                    }
                }

                @Override
                public void onFail(String msg) {
                    LogUtil.d(TAG, "error--" + msg);
                }
            });
        } else {
            // Recycled views from ad rows would otherwise keep the ad frame visible.
            viewHolder.knowledge_item_ad.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so the captured position is always the position
        // of the row currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public final class ViewHolder {
        public LinearLayout knowledge_item;
        public TextView knowledge_item_title;
        public TextView knowledge_item_details;
        public FrameLayout knowledge_item_ad;
    }
}
