/*
 * Supplies the string that PropertyChangeNotifier compares with an event's property name.
 */
package com.telvevia.framework.propertychange;

public interface PropertyNameEnum {
    public String getPropertyName();
}
