/*
 * One guess result as parsed by Gson from the fields "name" and "trans". Equality and hashing
 * cover both fields and tolerate null.
 */
package com.dorsarel.talknormally;

import c.j.b.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TranslationItem {
    @SerializedName("name")
    public String name;
    @SerializedName("trans")
    public List<String> trans;

    @Override
    public String toString() {
        return "TranslationItem(name=" + this.name + ", trans=" + this.trans + ")";
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so the result is 31 * nameHash + transHash; both fields null give
        // 0.
        int nameHash = this.name != null ? this.name.hashCode() : 0;
        List<String> trans = this.trans;
        return nameHash * 31 + (trans != null ? trans.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            TranslationItem item;
            if (o instanceof TranslationItem) {
                item = (TranslationItem)o;
                // areEqual handles nulls, and the two trans lists are compared with List.equals,
                // element by element in order.
                if (Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.trans, item.trans)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
