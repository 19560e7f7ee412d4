/*
 * Holds a search menu response: a public status code and description beside two string lists that
 * are reached only through getters and setters and stay null until something assigns them.
 */
package cn.norteren.collector_android.bean.dataCenter;

import java.util.List;

/**
 * Response for the search menu: the distinct show names and cities.
 */
public class SearchMenuBean {

    public int status;
    public String desc;
    private List<String> showNames;
    private List<String> showCities;

    public List<String> getShowNames() {
        return showNames;
    }

    public void setShowNames(List<String> showNames) {
        this.showNames = showNames;
    }

    public List<String> getShowCities() {
        return showCities;
    }

    public void setShowCities(List<String> showCities) {
        this.showCities = showCities;
    }
}
