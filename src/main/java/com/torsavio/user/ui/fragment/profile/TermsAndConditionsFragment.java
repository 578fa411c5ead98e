/*
 * Shows a web page inside the app for the url passed in the fragment arguments, with a back button
 * that navigates up. For three known addresses it sets a matching title and puts the selected
 * language from the shared UserViewModel into the address before loading it. Any other url loads
 * as given under the current title.
 */
package com.torsavio.user.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_user.UserViewModel;

public class TermsAndConditionsFragment extends BaseFragment {

    private WebView webView;
    private TextView appBarTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment has no arguments at all; a missing "url" key
        // only yields null, and then nothing is loaded.
        String url = requireArguments().getString("url");

        setupAppBarTitle(view);
        setupBackButton(view);
        setupWebView(view);


        if (url != null) {
            // Activity-scoped ViewModel, the same instance other fragments of this activity get;
            // it is used here only for the selected language.
            UserViewModel userViewModel = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel.class);
            setupAndLoadUrl(url, userViewModel.getSelectedLanguage());
        }
    }

    private void setupWebView(View view) {
        webView = view.findViewById(R.id.webview);
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    private void setupAppBarTitle(View view) {
        appBarTitle = view.findViewById(R.id.tvTitle);
    }

    private void setupBackButton(View view) {
        view.findViewById(R.id.btnBack)
                .setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // getView returns null once the view is destroyed, so a late click does
                        // nothing.
                        if (getView() != null) {
                            Navigation.findNavController(getView()).navigateUp();
                        }
                    }
                });
    }

    private void setupAndLoadUrl(String url, String lang) {
        int title = 0;
        // Matching is on the exact unformatted string, so the url passed in must equal a case
        // label for the title and language to apply.
        switch (url) {
            case "https://api.rides.example/about/about-%s.html":
                title = R.string.about_cargo_label;
                url = String.format(url, lang);
                break;
            case "https://rides.example/privacy-policy/":
                // This address contains no %s, so String.format returns it unchanged and the
                // language is not used.
                url = String.format(url, lang);
                title = R.string.privacy_policy;
                break;
            case "https://api.rides.example/terms/terms-%s.html":
                title = R.string.terms_conditions_label;
                url = String.format(url, lang);
                break;
        }
        // A title of 0 is not a valid string resource, so an unknown url keeps the current title.
        if (title != 0) {
            appBarTitle.setText(title);
        }
        loadUrl(url);
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

}
