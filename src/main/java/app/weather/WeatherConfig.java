/*
 * Reads the weather settings from preferences once and builds the OpenWeatherMap current-weather
 * request URL from them.
 */
package app.weather;

import android.content.SharedPreferences;
import android.net.Uri;

public final class WeatherConfig {

    public final String city;
    public final String apiKey;
    public final int tempUnit;
    public final boolean showCity;
    public final String url;

    public WeatherConfig(SharedPreferences weatherPrefs) {
        this.city = String.valueOf(weatherPrefs.getString("city_name", ""));
        this.apiKey = String.valueOf(weatherPrefs.getString("owm_api", ""));
        this.tempUnit = weatherPrefs.getInt("temp_unit", 0);
        this.showCity = weatherPrefs.getBoolean("show_city", false);

        // Only the city is URI-encoded; a temp_unit of 0 selects metric units and any other value
        // selects imperial.
        this.url = "https://api.openweathermap.org/data/2.5/weather?q=" + Uri.encode(this.city)
                + "&APPID=" + this.apiKey + "&units=" + (this.tempUnit == 0 ? "metric" : "imperial");
    }
}
