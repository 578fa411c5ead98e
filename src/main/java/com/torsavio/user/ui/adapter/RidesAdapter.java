/*
 * Shows a mixed history list in a RecyclerView, drawing each UserRides entry with the ride row
 * layout and each UserOrder entry with the order row layout. getItemViewType picks type 0 or 1
 * from the element's runtime class, and onCreateViewHolder inflates the matching holder for that
 * type. onBindViewHolder asks for the type again so it can cast both the holder and the element
 * before binding. Both holders turn server timestamp strings into a display date and a display
 * time, and load a remote image with Glide. The adapter reads straight from the list it was given.
 */
package com.torsavio.user.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.butler.UserOrder;
import com.torsavio.restapi.beans.user.UserRides;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.StringUtils;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class RidesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must hold only UserRides and UserOrder objects. Anything that is not a UserRides gets type 1
     * and is cast to UserOrder on bind, so any other class throws ClassCastException.
     */
    private final ArrayList<Object> historyList;

    public RidesAdapter(ArrayList<Object> historyList) {
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {

            case 0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);
                holder = new RideHistoryViewHolder(view0);
                break;

            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_history, parent, false);
                holder = new OrderHistoryViewHolder(view1);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // These type numbers must match the cases in onCreateViewHolder and onBindViewHolder.
        return historyList.get(position) instanceof UserRides ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((RideHistoryViewHolder) holder).bindData((UserRides) historyList.get(position));
                break;
            case 1:
                ((OrderHistoryViewHolder) holder).bindData((UserOrder) historyList.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public static class RideHistoryViewHolder extends RecyclerView.ViewHolder {

        //Date and time
        private final TextView txtDateTime;

        //Location
        private final TextView txtName;

        //Status
        private final TextView txtStatus;

        //Price
        private final TextView txtPrice;

        //Map Image
        private final ImageView imageMap;

        public RideHistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDateTime = itemView.findViewById(R.id.txtDateTime);
            txtName = itemView.findViewById(R.id.txtName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            imageMap = itemView.findViewById(R.id.imgMap);
        }

        public void bindData(UserRides rides) {
            // Reads as the date, then the localized "at" string, then the time. When the timestamp
            // cannot be parsed, both helpers return an empty string and only the "at" text shows.
            txtDateTime.setText(getDate(rides.getDate()) + itemView.getContext().getResources().getString(R.string.at) + getTime(rides.getDate()));
            txtPrice.setText(StringUtils.getFormattedPrice(rides.getPrice(),rides.getCurrency()));
            txtName.setText(rides.getName());
            txtStatus.setText(rides.getStatus());
            // Every "http:" in the URL becomes "https:", so plain-HTTP map links load over HTTPS.
            // Links already starting with "https:" pass through unchanged, since they contain no
            // "http:".
            Glide.with(imageMap).load(rides.getImageMap().replace("http:", "https:")).centerCrop().into(imageMap);

        }

        /**
         * Parses "yyyy-MM-dd HH:mm:ss" and reformats it as "MMM dd, yyyy". Parsing and formatting
         * share the default time zone, so the day is not shifted, and Locale.UK keeps month
         * abbreviations in English on any device. A ParseException is logged and yields an empty
         * string.
         */
        private String getDate(String date) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.UK);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

            try {
                return displayFormat.format(parseFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Uses the same parse pattern as getDate but keeps only the 24-hour clock: a timestamp
         * ending in "09:05:00" shows as "09:05".
         */
        private String getTime(String date) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.UK);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);

            try {
                return displayFormat.format(parseFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

        //Date
        private final TextView tvDate;

        //Time
        private final TextView tvTime;

        //Place name
        private final TextView tvPlaceName;

        //Price
        private final TextView tvPrice;

        //Place image
        private final ImageView ivPlace;

        public OrderHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPlaceName = itemView.findViewById(R.id.tvPlaceName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            ivPlace = itemView.findViewById(R.id.ivPlace);
        }

        /**
         * Order dates and times both come from createdAt. The price is formatted without a
         * currency argument, unlike ride rows.
         */
        public void bindData(UserOrder order) {
            tvDate.setText(getDate(order.getCreatedAt()));
            tvPrice.setText(StringUtils.getFormattedPrice(order.getPrice()));
            tvTime.setText(getTime(order.getCreatedAt()));
            tvPlaceName.setText(order.getStore().getName());
            // Applies the same http-to-https rewrite as the ride row, here to the store image.
            Glide.with(ivPlace).load(order.getStore().getImage().replace("http:", "https:")).centerCrop().into(ivPlace);
        }

        private String getDate(String date) {
            Date currentTime = new Date();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.UK);
            // Order timestamps carry a literal 'T' between date and time, unlike ride timestamps.
            // DateFormat.parse(String) need not consume the whole text, so trailing fractional
            // seconds or a zone suffix are ignored rather than rejected.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

            try {
                return displayFormat.format(parseFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }

        private String getTime(String date) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.UK);
            // Uses getDate's parse pattern so both fields accept the same timestamp.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

            try {
                return displayFormat.format(parseFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
