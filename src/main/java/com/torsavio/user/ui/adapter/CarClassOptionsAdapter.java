/*
 * Shows car classes as selectable rows in a horizontal or vertical layout, chosen when the options
 * are supplied. updateOptions has to run before the list is laid out, because view holder creation
 * switches on layoutType and clicks are sent to the listener. A row click either selects the class
 * directly, or for car type 10 asks the listener to confirm. Selecting stores the car type,
 * rebinds every row so the highlight moves, then notifies the listener. Price estimates that
 * arrive later are merged into matching classes by name.
 */
package com.torsavio.user.ui.adapter;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.drive.EstimateForClass;
import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.user.R;
import com.torsavio.user.databinding.ItemCarClassOptionHorizontalBinding;
import com.torsavio.user.databinding.ItemCarClassOptionVerticalBinding;
import com.torsavio.user.ui.util.CarClassUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class CarClassOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CarClassOptionsAdapter";

    private List<CarClass> carClasses = new ArrayList<>();
    /**
     * Car type of the selected class; each row checks it through isCarType to decide whether it is
     * highlighted.
     */
    private Integer selectedCarType;
    private LayoutType layoutType;

    private CarClassInteractionListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (layoutType) {
            case HORIZONTAL:
                return new HorizontalCarClassOptionViewHolder(ItemCarClassOptionHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VERTICAL:
                return new VerticalCarClassOptionViewHolder(ItemCarClassOptionVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        throw new IncompatibleClassChangeError();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (layoutType == LayoutType.HORIZONTAL) {
            HorizontalCarClassOptionViewHolder vHolder = (HorizontalCarClassOptionViewHolder) holder;
            // Selection is worked out per row on every bind, so after setSelectedClass only the
            // row whose type matches is drawn as selected.
            vHolder.bindData(carClasses.get(position), (carClasses.get(position).isCarType(selectedCarType)), position);

        } else {
            VerticalCarClassOptionViewHolder vHolder = (VerticalCarClassOptionViewHolder) holder;
            vHolder.bindData(carClasses.get(position), (carClasses.get(position).isCarType(selectedCarType)), position);
        }
    }

    @Override
    public int getItemCount() {
        return carClasses.size();
    }

    public void updateOptions(List<CarClass> carClasses, int selectedCarClassType, CarClassInteractionListener listener, LayoutType type) {
        // No notify call is made here, so rows already on screen keep their old content until the
        // adapter is refreshed.
        this.listener = listener;
        this.carClasses = carClasses;
        this.selectedCarType = selectedCarClassType;
        layoutType = type;
    }

    public void setSelectedClass(CarClass carClass, int position) {
        selectedCarType = carClass.getCarType();
        // Rebinding all rows before the listener runs makes the old row lose its highlight and the
        // new row gain it.
        notifyDataSetChanged();
        listener.onClassOptionSelected(carClass, position);
    }

    public class HorizontalCarClassOptionViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarClassOptionHorizontalBinding binding;
        private CarClass carClass;
        /**
         * Set in bindData and read by the click handler installed once in the constructor, so a
         * reused holder reports its current class and position.
         */
        private int position;

        public HorizontalCarClassOptionViewHolder(ItemCarClassOptionHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // car type 10 has to be confirmed by the user before selection
                if (!carClass.isCarType(10)) {
                    setSelectedClass((CarClass) carClass, position);
                } else {
                    listener.confirmCashOnlyClass(carClass, position);
                }
            });
        }

        public void bindData(CarClass carClass, boolean isSelected, int position) {
            this.carClass = carClass;
            this.position = position;

            binding.setCarClass(carClass);

            if (isSelected) {
                binding.ivCarClassBackground.setVisibility(View.VISIBLE);
                binding.getRoot().setBackgroundResource(R.drawable.bg_item_car_class);
                // The background fades in from transparent over 700 ms, while the icon grows from
                // 1 to 1.2 times its size over 200 ms.
                animateBackground(binding.ivCarClassBackground);

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.2f);
                valueAnimator.setDuration(200);
                valueAnimator.addUpdateListener(valueAnimator1 -> {
                    binding.ivCarClassIcon.setScaleX((Float) valueAnimator1.getAnimatedValue());
                    binding.ivCarClassIcon.setScaleY((Float) valueAnimator1.getAnimatedValue());
                });
                valueAnimator.start();

            } else {

                binding.ivCarClassBackground.setVisibility(View.INVISIBLE);
                binding.getRoot().setBackgroundResource(R.drawable.bg_item_car_class_unselected);

                // The icon is shrunk only when it is still enlarged; a row that was selected goes
                // back from 1.2 to 1, while rows at scale 1 are not animated.
                if (binding.ivCarClassIcon.getScaleX() != 1f) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.2f, 1f);
                    valueAnimator.setDuration(200);
                    valueAnimator.addUpdateListener(valueAnimator1 -> {
                        binding.ivCarClassIcon.setScaleX((Float) valueAnimator1.getAnimatedValue());
                        binding.ivCarClassIcon.setScaleY((Float) valueAnimator1.getAnimatedValue());
                    });
                    valueAnimator.start();
                }
            }

        }

        private void animateBackground(ImageView view) {
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(700);

            // The fade is set on the view rather than started, so it plays when the view is next
            // drawn.
            AnimationSet animation = new AnimationSet(false);
            animation.addAnimation(fadeIn);
            view.setAnimation(animation);
        }

    }

    public class VerticalCarClassOptionViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarClassOptionVerticalBinding binding;
        private CarClass carClass;
        private int position;

        public VerticalCarClassOptionViewHolder(ItemCarClassOptionVerticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // car type 10 has to be confirmed by the user before selection
                if (!carClass.isCarType(10)) {
                    setSelectedClass((CarClass) carClass, position);
                } else {
                    listener.confirmCashOnlyClass(carClass, position);
                }

            });
        }

        public void bindData(CarClass carClass, boolean isSelected, int position) {
            this.carClass = carClass;
            this.position = position;
            binding.setCarClass(carClass);
            // The vertical layout leaves its highlight to data binding through the isSelected
            // variable, with no animation in code.
            binding.setIsSelected(isSelected);
        }
    }

    public interface CarClassInteractionListener {
        void onClassOptionSelected(CarClass carClass, int position);

        void confirmCashOnlyClass(CarClass carClass, int position);
    }

    public void updateEstimationsPerClass(ArrayList<EstimateForClass> estimations) {
        Log.d(TAG, "updateEstimationsPerClass: " + estimations);
        for (EstimateForClass estimate : estimations) {

            // Null estimates are skipped, and names with no matching class return -1 and are
            // ignored.
            if (estimate == null) {
                continue;
            }

            int carClassIndex = CarClassUtilsKt.getIndexOfCarClassWithName(carClasses, estimate.getName());

            if (carClassIndex != -1) {
                carClasses.get(carClassIndex).setEstimatedPriceLabel(estimate.getPriceLabel());
                // Passing the class as payload lets only that row rebind; for example, an estimate
                // whose name matches the class at index 2 refreshes row 2 alone.
                notifyItemChanged(carClassIndex, carClasses.get(carClassIndex));
            }

        }
    }
}
