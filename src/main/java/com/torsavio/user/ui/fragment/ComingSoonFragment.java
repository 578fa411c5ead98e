/*
 * Full-screen placeholder for a city service that is not yet available. The caller passes the
 * service name under KEY_CITY_SERVICE_NAME. Once the view exists, onViewCreated reads it, and a
 * per-service setup method sets the background colour, cover image, icon, name and description
 * through the data binding. Unknown names get a generic car screen. The close button navigates
 * back up.
 */
package com.torsavio.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.torsavio.user.R;
import com.torsavio.user.databinding.FragmentComingSoonBinding;
import com.torsavio.user.utils.OnOneClickListener;

public class ComingSoonFragment extends BaseFragment {

    /**
     * This argument key is the same string that ComingSoonFragmentArgs reads and writes.
     */
    public static final String KEY_CITY_SERVICE_NAME = "KEY_CITY_SERVICE_NAME";

    /**
     * Created in onCreateView. Every setup method writes through it, so they can only run after
     * the view has been inflated.
     */
    FragmentComingSoonBinding binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_coming_soon, container, false);
        return binder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. Both steps here run after onCreateView has set binder.
        setupCityService(requireArguments().getString(KEY_CITY_SERVICE_NAME));
        setupCloseButton();
    }

    private void setupCloseButton() {
        binder.btnClose.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                // navigateUp is inherited from BaseFragment.
                navigateUp();
            }
        });
    }

    /**
     * Uses the same names, strings and icons as the service cards in CityServicesAdapter, so the
     * two switches should list the same services. Any other name falls to setupBlank.
     */
    private void setupCityService(String serviceName) {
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
    }

    private void setupMisterDItem() {
        // ResourcesCompat.getColor with a null theme resolves the colour from resources alone and
        // behaves the same on all API levels. Mister D shares the flight background colour.
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.flight_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_mrd);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_icon_mrd);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_mister_d));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_mister_d));
    }

    /**
     * Fallback for unknown names: the flight background colour, the location-permission
     * illustration as cover, the generic car icon, and fixed English text instead of string
     * resources.
     */
    private void setupBlank() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.flight_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_location_permission);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_car_go);
        binder.tvServiceName
                .setText("CAR:GO ???");
        binder.tvServiceDescription
                .setText("New Service Coming Soon");
    }

    /**
     * TV and chat reuse the medical background colour, so changing that colour resource changes
     * all three screens.
     */
    private void setupTvItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.medical_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_tv);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_tv);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_tv));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_tv));
    }

    /**
     * Music and wallet share one background colour. getString here resolves through the fragment's
     * host and gives the same resources as getContext.
     */
    private void setupMusicItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.music_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_music);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_icon_music);
        binder.tvServiceName
                .setText(getString(R.string.service_name_music));
        binder.tvServiceDescription
                .setText(getString(R.string.service_description_music));
    }

    /**
     * Butler is the only service using the butler background colour.
     */
    private void setupButlerItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.butler_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_butler);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_icon_butler);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_butler));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_butler));
    }

    private void setupMedicalItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.medical_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_medical);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_service_icon_medical);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_medical));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_medical));
    }

    /**
     * Flight, Mister D and the fallback screen all use the flight background colour.
     */
    private void setupFlightItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.flight_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_flight);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_flight_service);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_flight));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_flight));
    }

    private void setupChatItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.medical_service_bg_color,
                        null
                )
        );
        binder
                .serviceCoverImage
                .setImageResource(R.drawable.il_service_cover_image_chat);
        binder.ivServiceIcon
                .setImageResource(R.drawable.ic_chat_service);
        binder.tvServiceName
                .setText(getContext().getString(R.string.service_name_chat));
        binder.tvServiceDescription
                .setText(getContext().getString(R.string.service_description_chat));
    }

    /**
     * Same steps as the other setups in a different order. The order does not matter, because each
     * call sets a separate view.
     */
    private void setupWalletItem() {
        binder.getRoot().setBackgroundColor(
                ResourcesCompat.getColor(
                        getContext().getResources(),
                        R.color.music_service_bg_color,
                        null
                )
        );
        binder.ivServiceIcon.setImageResource(R.drawable.ic_service_icon_wallet);
        binder.tvServiceName.setText(getContext().getString(R.string.service_name_wallet));
        binder.tvServiceDescription.setText(getContext().getString(R.string.service_description_wallet));
        binder.serviceCoverImage.setImageResource(R.drawable.il_service_cover_image_wallet);
    }
}
