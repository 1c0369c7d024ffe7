/*
 * Lists knowledge entries supplied by KnowledgeHandle and opens a tapped entry in WebViewActivity.
 * initView loads the list into a static field, and initData binds it only when it has entries.
 * onItemClick reads that same list by position to build the page address from the entry's file
 * name.
 */
package com.dravalia.xtxyzs.ui.fragment;

import android.os.Bundle;

import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.base.BaseFragment;
import com.dravalia.xtxyzs.base.BaseRepository;
import com.dravalia.xtxyzs.base.BaseViewModel;
import com.dravalia.xtxyzs.bean.KnowledgeBean;
import com.dravalia.xtxyzs.databinding.FragmentPopscienceBinding;
import com.dravalia.xtxyzs.ui.activity.WebViewActivity;
import com.dravalia.xtxyzs.ui.adapter.KnowledgeAdapter;
import com.dravalia.xtxyzs.ui.handle.KnowledgeHandle;
import com.dravalia.xtxyzs.utils.LogUtil;

import java.util.List;

public class PopScience extends BaseFragment<FragmentPopscienceBinding, BaseViewModel<?>, BaseRepository> implements KnowledgeAdapter.OnItemClickListener {
    private static final String TAG = "PopScience";
    /**
     * Static, so every instance shares it, and each initView replaces it. onItemClick relies on it
     * being filled before any tap.
     */
    private static List<KnowledgeBean> knowledgeList;
    @Override
    protected int initLayout() {
        return R.layout.fragment_popscience;
    }

    @Override
    protected void initView() {
        // Set before any adapter exists, so an empty or missing list leaves the empty view
        // showing.
        mDataBinding.popscienceList.setEmptyView(mDataBinding.popscienceEmpty);
        knowledgeList = new KnowledgeHandle(requireContext()).getKnowledgeList();
    }

    @Override
    protected void initData() {
        // With no entries no adapter is set at all, so no item clicks can reach onItemClick.
        if(knowledgeList!=null && knowledgeList.size()>0){
            KnowledgeAdapter adapter = new KnowledgeAdapter(requireContext(),requireActivity(), knowledgeList);
            adapter.setOnItemClickListener(this);
            mDataBinding.popscienceList.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from an adapter built on this same list, so it stays in range while
        // the list is unchanged.
        KnowledgeBean knowledgeBean = knowledgeList.get(position);
        Bundle bundle = new Bundle();
        // The entry's file name is appended to the WebView asset prefix, so the page is loaded
        // from the app's bundled assets.
        bundle.putString("url", "file:///android_asset/"+knowledgeBean.getFile());
        bundle.putString("open","ture");
        toClass(mContext,WebViewActivity.class,bundle);
        LogUtil.d(TAG, "position -> " + knowledgeBean.getFile());
    }

    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        return null;
    }

    @Override
    protected BaseRepository getRepository() {
        return null;
    }
}
