/*
 * Wraps a non-null list of DvirData under the property data.
 */
package com.dralator.app.network.model

class DvirDataList(
    val data: List<DvirData>
) {

}
