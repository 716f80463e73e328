/*
 * Converts in both directions with no escaping. Null stays null either way, and an empty column
 * reads as an empty list.
 */
package com.obsarix.butterfly.db.converter;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of scores as one TEXT column, the items joined by commas.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) return null;
        if (databaseValue.isEmpty()) return new ArrayList<>();
        // The limit of -1 keeps empty items, so "12,,30," reads back as four items: "12", "", "30"
        // and "".
        return new ArrayList<>(Arrays.asList(databaseValue.split(",", -1)));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return entityProperty == null ? null : String.join(",", entityProperty);
    }
}
