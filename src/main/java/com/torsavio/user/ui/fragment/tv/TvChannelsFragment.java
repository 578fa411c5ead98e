/*
 * Shows TV channels in a two-column grid fed by an activity-scoped TvViewModel, so its state is
 * shared with other fragments of the same activity. On view creation the view model is obtained
 * first, because observing and fetching both use it, and the adapter is attached before the fetch
 * so delivered channels land in it. Tapping a channel starts VideoStreamActivity with the channel
 * as an extra. Both the on-screen back control and system back finish the host activity.
 */
package com.torsavio.user.ui.fragment.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.user.R;
import com.torsavio.user.databinding.FragmentTvChannelsBinding;
import com.torsavio.user.ui.VideoStreamActivity;
import com.torsavio.user.ui.adapter.TvChannelListAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_tv.TvViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

import java.util.List;

public class TvChannelsFragment extends BaseFragment implements BaseFragment.BackButtonCallback {

  private FragmentTvChannelsBinding binding;
  private TvViewModel tvViewModel;
  /**
   * Created with the fragment, not the view, so it survives view recreation and is reattached to
   * each new RecyclerView.
   */
  private TvChannelListAdapter tvChannelListAdapter = new TvChannelListAdapter();

  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_channels, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initViewModels();
    initBackButton();
    initChannelList();
    initCasting();
    observeData();
    purgeData();
  }

  /**
   * The cast state is read once per view creation; a connection made later does not show the cast
   * layout until the view is recreated.
   */
  private void initCasting() {
    CastContext castContext = CastContext.getSharedInstance(getContext().getApplicationContext());
    if (castContext.getCastState() == CastState.CONNECTED) {
      binding.castLayout.getRoot().setVisibility(View.VISIBLE);
    }
  }

  /**
   * Asks the view model to load channels; the result arrives through the LiveData observed in
   * observeData.
   */
  private void purgeData() {
    tvViewModel.fetchChannels();
  }

  private void observeData() {
    // Bound to the view lifecycle so the observer is dropped when the view is destroyed and added
    // again on recreation, instead of piling up observers that write into a stale binding.
    tvViewModel.getChannelsLiveData().observe(getViewLifecycleOwner(), this::onChannelList);
  }

  private void onChannelList(List<Channel> channels) {
    tvChannelListAdapter.setChannels(channels);
  }

  private void initViewModels() {
    ViewModelProvider.Factory factory = Injector.provideTvViewModel(requireActivity());
    tvViewModel =
        new ViewModelProvider(requireActivity(), factory).get(TvViewModel.class);

    CastContext castContext = CastContext.getSharedInstance(getContext().getApplicationContext());
    if (castContext.getCastState() == CastState.CONNECTED) {
      castContext.getSessionManager().getCurrentCastSession().getCastDevice().getFriendlyName();
    }
  }

  private void initChannelList() {
    GridLayoutManager linearLayoutManager =
        new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
    binding.rvChannelList.setLayoutManager(linearLayoutManager);
    tvChannelListAdapter.setOnChannelClickListener(this::onChannelClick);
    binding.rvChannelList.setAdapter(tvChannelListAdapter);
  }

  private void onChannelClick(Channel channel) {
    Bundle extras = new Bundle();
    // The channel travels as a Parcelable under the key "CHANNEL", the key a receiver has to use
    // to read it back.
    extras.putParcelable("CHANNEL", channel);
    startActivity(extras, VideoStreamActivity.class);
  }

  private void initBackButton() {
    binding.cvBack.setOnClickListener(new OnOneClickListener() {
      @Override public void onOneClick(View v) {
        finishActivity();
      }
    });
  }

  @Override public void onBackPressed() {
    finishActivity();
  }
}
