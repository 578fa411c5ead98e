/*
 * Immutable option entry holding an id, title, description and selected flag, all set once in the
 * constructor; unlike the other beans here, its fields carry no Gson annotations.
 */
package com.torsavio.restapi.beans.drive;

public class CarSpecialService
{
    /**
     * Fixed ids 0 to 3; the constructor does not check that id matches one of them.
     */
    public static final int SPECIAL_SERVICE_PET = 0;
    public static final int SPECIAL_SERVICE_CHILD_SEAT = 1;
    public static final int SPECIAL_SERVICE_PRIORITY = 2;
    public static final int SPECIAL_SERVICE_EXTRA_BAGGAGE = 3;

    private final int id;

    private final String title;

    private final String description;

    private final boolean isSelected;

    public CarSpecialService(int id, String title, String description, boolean isSelected)
    {
        this.id = id;
        this.title = title;
        this.description = description;
        this.isSelected = isSelected;
    }

    public int getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isSelected()
    {
        return isSelected;
    }
}
