/*
 * Lists city services as two kinds of cards: service cards with a name, description and icon, and
 * location cards with no bound content. Each CityService's getType picks the card kind, so its
 * value must be 0 or 1 to match the view-type constants. Binding a card attaches a click handler
 * that reports that card's CityService to the registered CityServiceClickListener. The whole list
 * can be swapped with updateCityServices.
 */
package com.torsavio.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.user.R;

import java.util.List;

public class CityServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values CityService.getType returns, and they double as RecyclerView view
     * types.
     */
    private static final int CITY_SERVICE_TYPE = 0;
    private static final int CITY_LOCATION_TYPE = 1;

    private List<CityService> cityServices;
    private CityServiceClickListener cityServiceClickListener;

    public CityServicesAdapter(List<CityService> cityServices) {
        this.cityServices = cityServices;
        // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
        // items, so a list filled in later still returns to where the user was.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, that is, the item's own getType value.
        switch (viewType) {
            case CITY_SERVICE_TYPE: {
                return new CityServiceViewHolder(parent);
            }
            case CITY_LOCATION_TYPE: {
                return new LocationViewHolder(parent);
            }
            default: {
                // Not supposed to get here
                return new RecyclerView.ViewHolder(parent) {};
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because onCreateViewHolder built this holder from the same
        // getItemViewType value for this position.
        switch (getItemViewType(position)) {
            case CITY_SERVICE_TYPE: {
                CityServiceViewHolder viewHolder = (CityServiceViewHolder) holder;
                viewHolder.bindCityService(cityServices.get(position));
                break;
            }
            case CITY_LOCATION_TYPE: {
                LocationViewHolder viewHolder = (LocationViewHolder) holder;
                viewHolder.bindCityService(cityServices.get(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return cityServices.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return cityServices.size();
    }

    /**
     * Replaces the list reference and redraws every row. No per-item animations run, because the
     * whole data set is reported as changed.
     */
    public void updateCityServices(List<CityService> cityServices) {
        this.cityServices = cityServices;
        notifyDataSetChanged();
    }

    public void setCityServiceClickListener(
            CityServiceClickListener cityServiceClickListener
    ) {
        // The listener is read when a card is clicked, not when it is bound, so setting it after
        // the list is shown still takes effect. With no listener set, clicks are ignored.
        this.cityServiceClickListener = cityServiceClickListener;
    }

    public class CityServiceViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout serviceCard;
        private final AppCompatTextView serviceName;
        private final AppCompatTextView serviceDescription;
        private final AppCompatImageView serviceIcon;

        /**
         * Inflates item_city_service against the parent without attaching it, because RecyclerView
         * attaches item views itself.
         */
        public CityServiceViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.item_city_service, parent, false)
            );

            serviceCard = itemView.findViewById(R.id.serviceCard);
            serviceName = itemView.findViewById(R.id.serviceName);
            serviceDescription = itemView.findViewById(R.id.serviceDescription);
            serviceIcon = itemView.findViewById(R.id.serviceIcon);
        }

        /**
         * Maps the service name to its string and icon resources. ComingSoonFragment matches the
         * same names, so a new service must be added in both places. Any other name falls to
         * setupBlank.
         */
        public void bindCityService(CityService cityService) {
            String serviceName = cityService.getServiceName();

            switch (serviceName) {
                case "mister_d": {
                    setupMisterDItem();
                    break;
                }
                case "wallet": {
                    setupWalletItem();
                    break;
                }
                case "flight": {
                    setupFlightItem();
                    break;
                }
                case "chat": {
                    setupChatItem();
                    break;
                }
                case "medical": {
                    setupMedicalItem();
                    break;
                }
                case "butler": {
                    setupButlerItem();
                    break;
                }
                case "music": {
                    setupMusicItem();
                    break;
                }
                case "tv": {
                    setupTvItem();
                    break;
                }
                default: {
                    setupBlank();
                    break;
                }
            }

            // A new listener is set on every bind, so a recycled card always reports the service
            // it currently shows, not the one it was first bound to.
            serviceCard.setOnClickListener(v -> {
                if (cityServiceClickListener != null) {
                    cityServiceClickListener.onServiceClicked(cityService);
                }
            });
        }

        /**
         * Unknown names get the generic car icon.
         */
        private void setupBlank() {
            serviceIcon.setImageResource(R.drawable.ic_service_car_go);
        }

        /**
         * Each setup method reads its strings through itemView's context, which is the parent's
         * context the card was inflated with.
         */
        private void setupTvItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_tv));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_tv));
            serviceIcon.setImageResource(R.drawable.ic_service_tv);
        }

        private void setupMusicItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_music));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_music));
            serviceIcon.setImageResource(R.drawable.ic_service_icon_music);
        }

        private void setupButlerItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_butler));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_butler));
            serviceIcon.setImageResource(R.drawable.ic_service_icon_butler);
        }

        private void setupMedicalItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_medical));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_medical));
            serviceIcon.setImageResource(R.drawable.ic_service_icon_medical);
        }

        private void setupFlightItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_flight));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_flight));
            serviceIcon.setImageResource(R.drawable.ic_flight_service);
        }

        private void setupChatItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_chat));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_chat));
            serviceIcon.setImageResource(R.drawable.ic_chat_service);
        }

        private void setupWalletItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_wallet));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_wallet));
            serviceIcon.setImageResource(R.drawable.ic_service_icon_wallet);
        }

        private void setupMisterDItem() {
            serviceName.setText(itemView.getContext().getString(R.string.service_name_mister_d));
            serviceDescription.setText(itemView.getContext().getString(R.string.service_description_mister_d));
            serviceIcon.setImageResource(R.drawable.ic_service_icon_mrd);
        }

    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout cityCard;

        public LocationViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.item_city_location, parent, false)
            );

            cityCard = itemView.findViewById(R.id.cityCard);
        }

        /**
         * Location cards show nothing from the CityService. Binding only wires the click, so the
         * tapped item still reaches the listener.
         */
        public void bindCityService(CityService cityService) {
            cityCard.setOnClickListener(v -> {
                if (cityServiceClickListener != null) {
                    cityServiceClickListener.onServiceClicked(cityService);
                }
            });
        }
    }

    /**
     * Receives the bound CityService of the tapped card, of either kind.
     */
    public interface CityServiceClickListener {

        void onServiceClicked(CityService cityService);
    }
}
