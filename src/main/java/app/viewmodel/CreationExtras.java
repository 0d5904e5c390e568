package app.viewmodel;

import java.util.LinkedHashMap;

/**
 * The extras a view model is created with, by key.
 */
public class CreationExtras {

    public final LinkedHashMap map = new LinkedHashMap();
}
