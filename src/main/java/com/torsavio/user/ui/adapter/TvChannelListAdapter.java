/*
 * Lists TV channels as square tiles and reports which channel the user taps. setChannels swaps in
 * a new list and redraws every row, and onBindViewHolder hands each Channel to its holder. The
 * holder remembers the channel it was bound to, so its click handler can pass that channel to the
 * listener set through setOnChannelClickListener.
 */
package com.torsavio.user.ui.adapter;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.tv.responses.Channel;
import com.torsavio.user.databinding.ItemTvChannelBinding;
import com.torsavio.user.utils.OnOneClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TvChannelListAdapter extends RecyclerView.Adapter<TvChannelListAdapter.ChannelViewHolder> {

    private List<Channel> channels = new ArrayList<>();
    private OnChannelClickListener onChannelClickListener;

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTvChannelBinding binding = ItemTvChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Each tile is a square 40% of the parent's width: a 1000 px wide parent gives 400 by 400
        // px tiles.
        layoutParams.height = (int) (parent.getWidth() * 0.40);
        layoutParams.width = (int) (parent.getWidth() * 0.40);
        binding.getRoot().setLayoutParams(layoutParams);
        return new ChannelViewHolder(binding);
    }

    /**
     * Not static, so the click handler can reach the adapter's listener field.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder{
        private ItemTvChannelBinding binding;

        private Channel channel;

        public ChannelViewHolder(ItemTvChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View view) {
                    // Reads the channel field at click time, so a recycled holder reports the
                    // channel it was last bound to. A listener must be set before the first tap.
                    onChannelClickListener.onChannelClick(channel);
                }
            });
        }

        public void bind(Channel channel){
            this.channel = channel;
            // SIZE_ORIGINAL makes Glide load the image at its own pixel size instead of resizing
            // it to the ImageView.
            Glide.with(binding.getRoot())
                    .load(channel.getImage())
                    .override(SIZE_ORIGINAL)
                    .into(binding.channelImage);

            binding.tvChannelName.setText(channel.getName());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        holder.bind(channels.get(position));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void setChannels(List<Channel> channels){
        // Keeps the given list itself rather than a copy, then refreshes every row.
        this.channels = channels;
        notifyDataSetChanged();
    }


    public void setOnChannelClickListener(OnChannelClickListener onChannelClickListener){
        this.onChannelClickListener = onChannelClickListener;
    }


    public interface OnChannelClickListener{
        void onChannelClick(Channel channel);
    }


}
