/*
 * Loads places and offers near a location from the Butler API and groups the places into named,
 * localized categories. A request posts loading true, builds a comma-joined type string and calls
 * fetchPlaces. The success callback then posts loading false and passes the response to
 * onPlacesAndOffersFetched. That method fills placesAndOffers and allPlaces and re-matches the
 * currently selected category by name so it shows fresh places. Screens select a place or category
 * through setPlaceOrCategory and read everything through the LiveData getters. Factory supplies
 * the Application the constructor needs.
 */
package com.torsavio.user.ui.fragment.butler;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.butler.Category;
import com.torsavio.restapi.beans.butler.CategoryPlaces;
import com.torsavio.restapi.beans.butler.OffersAndCategoryPlaces;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.beans.butler.PlacesResponse;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.restapi.service.butler.ButlerAPI;
import com.torsavio.user.R;
import com.torsavio.user.api.CommonService;
import com.torsavio.user.ui.fragment.butler.explore.places.CategoryTag;
import com.torsavio.user.ui.util.UserUtil;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlacesViewModel extends BaseViewModel {

    private final MutableLiveData<OffersAndCategoryPlaces> placesAndOffers = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<Place>> allPlaces = new MutableLiveData<>();
    private final MutableLiveData<Place> currentPlace = new MutableLiveData<>();
    private final MutableLiveData<CategoryPlaces> currentCategory = new MutableLiveData<>();

    /**
     * This is a SingleLiveEvent rather than plain LiveData: true is posted when a request starts
     * and false when onResponse runs.
     */
    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public PlacesViewModel(Application application) {
        super(application);
    }

    public void getPlacesAndOffers(Double lat, Double lng, PlacesType... placesTypes) {
        getPlacesAndOffers(lat, lng, "", placesTypes);
    }

    public void getPlacesAndOffers(Double lat, Double lng, String query, PlacesType... placesTypes) {
        // postValue is used here and throughout, so these methods and the network callback can run
        // off the main thread.
        loading.postValue(true);

        // This joins the type values with commas and trims the trailing one; for types with values
        // A and B the loop gives "A,B," and substring leaves "A,B". At least one type is required:
        // with none, substring gets an end of -1 and throws StringIndexOutOfBoundsException.
        String types = "";
        for (PlacesType type : placesTypes) {
            types = types.concat(type.getValue()).concat(",");
        }
        types = types.substring(0, types.length() - 1);

        ButlerAPI.getInstance()
                .fetchPlaces(lat, lng, types, query, new CallMapper<>(
                        new SuccessRetrofitCallback<PlacesResponse>() {
                            @Override
                            public void onResponse(PlacesResponse response) {
                                loading.postValue(false);
                                // Once SHOP is seen, isShops stays true, so the result is true
                                // whenever any requested type is SHOP. For example, [other, SHOP]
                                // gives false and then true, and [SHOP, other] gives true and then
                                // true.
                                boolean isShops = false;
                                for(PlacesType p : placesTypes){
                                    if(isShops || p == PlacesType.SHOP){
                                        isShops = true;
                                    }
                                    else{
                                        isShops = false;
                                    }
                                }
                                onPlacesAndOffersFetched(response, isShops);
                            }
                        }));
    }

    // Groups places by localized category and refreshes the selected category
    public void onPlacesAndOffersFetched(PlacesResponse response, boolean isShops) {
        // getCategoriesWithPlaces rewrites each Category name on the response's Place objects in
        // place. Because of that, allPlaces and later lookups see the corrected, localized names.
        OffersAndCategoryPlaces placesAndOffers = new OffersAndCategoryPlaces(
                response.getOffers(),
                getCategoriesWithPlaces(response.getPlaces(), isShops)
        );
        this.placesAndOffers.postValue(placesAndOffers);

        // This applies only when a category is selected. The grouping is recomputed, and any group
        // whose name matches the selection ignoring case replaces it; if nothing matches, the old
        // selection is kept unchanged.
        if(currentCategory.getValue()!=null && currentCategory.getValue().getPlaces()!=null){
            for(CategoryPlaces cp : getCategoriesWithPlaces(response.getPlaces(), isShops)){
                if(cp.getCategoryName().equalsIgnoreCase(currentCategory.getValue().getCategoryName())){
                    currentCategory.postValue(cp);
                }
            }
        }
        // The raw, ungrouped list is copied into a new ArrayList in response order, so it also
        // contains places that matched no category.
        allPlaces.postValue(new ArrayList<>(response.getPlaces()));
    }

    public ArrayList<CategoryPlaces> getCategoriesWithPlaces(List<Place> places, boolean isShops) {
        ArrayList<CategoryPlaces> categoriesWithPlaces = new ArrayList<>();
        // The resources follow the current user's language setting, not the device locale, so
        // UserUtil.getUser() must return a user here.
        Resources localizedResources = GeneralUtil.getLocalizedResources(getApplication(),
                GeneralUtil.getFixedLang(CommonService.getInstance()
                        .getLanguage(UserUtil.getUser().getLanguageId())));
        // Buckets follow the order of getCategories, and each bucket scans every category of every
        // place. A place is added once for each of its own categories that matches, and buckets
        // that end up empty are dropped.
        for (String categoryName : getCategories(localizedResources, places, isShops)) {
            ArrayList<Place> currentCategoryPlaces = new ArrayList<>();
            for (Place currentPlace : places) {
                for (Category currentCategory : currentPlace.getCategories()) {
                    String correctedName = CategoryTag
                            .getCorrectText(localizedResources,
                                    currentCategory.getId(),
                                    currentCategory.getName());
                    // The corrected name is written back to the Category on every pass of the
                    // outer loop, so the response objects are changed, not just read.
                    currentCategory.setName(correctedName);
                    if (correctedName.equalsIgnoreCase(categoryName)) {
                        currentCategoryPlaces.add(currentPlace);
                    }
                }

            }
            if(!currentCategoryPlaces.isEmpty())
                categoriesWithPlaces.add(new CategoryPlaces(categoryName, currentCategoryPlaces));
        }
        return categoriesWithPlaces;
    }

    public List<String> getCategories(Resources resources, List<Place> places, boolean isShops) {
        // The list is copied into an ArrayList because Arrays.asList is fixed-size and the add
        // below would throw. The base list is the shops or restaurants tag array chosen by
        // isShops.
        List<String> categories = new ArrayList<>(
                Arrays.asList(resources.getStringArray((isShops ? R.array.tags_array_shops : R.array.tags_array_restaurants))));
        for (Place place : places) {
            for (Category c : place.getCategories()) {
                String correctedName = CategoryTag
                        .getCorrectText(resources, c.getId(), c.getName());
                // Only restaurant lists grow with names found on places, skipping ones already
                // present. For shops the list stays exactly the resource array, so a shop whose
                // categories match none of its names lands in no bucket.
                if(!categories.contains(correctedName) && !isShops)
                    categories.add(correctedName); //to prevent duplicates
            }
        }
        return categories;
    }

    /**
     * This searches the grouped value last delivered to placesAndOffers and returns the first
     * place with the id. A value that is posted but not yet dispatched, or a place that fell into
     * no category, gives null.
     */
    public Place getPlaceById(long id) {
        if (placesAndOffers.getValue() == null ||
                placesAndOffers.getValue().getCategoryPlaces() == null)
            return null;

        for (CategoryPlaces categoryPlaces : placesAndOffers.getValue().getCategoryPlaces()) {
            for (Place place : categoryPlaces.getPlaces()) {
                if (place.getId() == id) {
                    return place;
                }
            }
        }

        return null;
    }

    /**
     * A Place is selected only when it is neither offline nor closed; otherwise it is ignored. A
     * CategoryPlaces is always selected, and any other object, including null, does nothing.
     */
    public void setPlaceOrCategory(Object placeOrCategory) {
        if (placeOrCategory instanceof Place) {
            Place place = (Place) placeOrCategory;
            if (!place.getOffline() && !place.getClosed())
                currentPlace.postValue(place);
        } else if (placeOrCategory instanceof CategoryPlaces) {
            currentCategory.postValue((CategoryPlaces) placeOrCategory);
        }
    }

    public LiveData<OffersAndCategoryPlaces> getPlacesAndOffers() {
        return placesAndOffers;
    }

    public LiveData<CategoryPlaces> getCurrentCategoryPlaces() {
        return currentCategory;
    }

    public LiveData<ArrayList<Place>> getAllPlaces() {
        return allPlaces;
    }

    public LiveData<Place> getCurrentPlace() {
        return currentPlace;
    }

    public SingleLiveEvent<Boolean> getLoadingLiveData() {
        return loading;
    }

    public static class Factory extends BaseViewFactory {

        public Factory(@NonNull Application application) {
            super(application);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts PlacesViewModel itself or any of its supertypes. Every
            // other class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(PlacesViewModel.class)) {
                return (T) new PlacesViewModel(application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
