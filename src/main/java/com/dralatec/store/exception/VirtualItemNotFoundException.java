package com.dralatec.store.exception;

public class VirtualItemNotFoundException extends Exception {

    /**
     * Constructor
     *
     * For example:
     * If Virtual Item with id "id" wasn't found, the exception will be created like this:
     * VirtualItemNotFoundException("itemId", "id"),
     * then the user will get a message that says:
     * "Virtual item was not found when searching with itemId=id".
     *
     * @param key name of key that the search was conducted with (e.g. "id")
     * @param value value of key that the search was conducted with (e.g. "car004")
     */
    public VirtualItemNotFoundException(String key, String value) {
        // The message ends in key=value. For example, "itemId" and "car004" give "...searching
        // with itemId=car004".
        super("Virtual item was not found when searching with " + key + "=" + value);
    }



}
