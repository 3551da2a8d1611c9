/*
 * Marker interface with no methods; RecyclerFragment implements it.
 */
package com.daltefen.sixthtone.ui.base;

public interface ViewMarker {
}
