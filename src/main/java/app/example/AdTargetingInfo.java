/*
 * Keeps ad targeting inputs in final fields set once by the constructor: birthday, gender,
 * keywords, a child-directed flag and location. The getters return them as stored, and getAge
 * derives a whole-year age from the birthday against the current calendar.
 */
package app.example;

import android.location.Location;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

@Deprecated
public final class AdTargetingInfo {
    private final Location location;
    private final Date     birthday;
    private final int      gender;
    /**
     * The set is stored and returned as the same reference the constructor received, so later
     * changes the caller makes to it show through getKeywords.
     */
    private final Set<String> keywords;
    private final boolean tagForChild;

    public AdTargetingInfo(Date birthday, int gender, Set<String> keywords, boolean childDirected, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        tagForChild = childDirected;
        this.location = location;
    }

    public final Set<String> getKeywords() {
        return keywords;
    }

    public final Location getLocation() {
        return location;
    }

    /**
     * Subtracts the birth year from the current year, then takes one off if this year's birthday
     * is still ahead. For example, a June birthday checked in March with years 24 apart gives 23,
     * while a check on the birthday itself keeps 24. Returns null when no birthday was given.
     */
    public final Integer getAge() {
        if (birthday != null) {
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(birthday);
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        }
        return null;
    }

    public final Date getBirthday() {
        return birthday;
    }

    public final int getGender() {
        return gender;
    }

    public final boolean isTagForChild() {
        return tagForChild;
    }
}
