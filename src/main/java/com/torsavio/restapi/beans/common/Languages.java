/*
 * Wraps a list of Language objects under the JSON key languages; the constructor keeps the passed
 * list by reference and the getter returns that same list.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Languages
{
    @Expose
    @SerializedName("languages")
    private final List<Language> languages;

    public Languages(List<Language> languages)
    {
        this.languages = languages;
    }

    public List<Language> getLanguages()
    {
        return languages;
    }
}
