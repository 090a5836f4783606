/*
 * An immutable value used within the billing package. All three fields are fixed at construction
 * and visible only there.
 */
package com.sydetec.droid.common.billing;

/** One line of the voucher list: the product it buys, whether it is active and when it expires. */
class Voucher {
  final String productId;
  final boolean active;
  final long expiresAt;

  Voucher(String productId, boolean active, long expiresAt){
    this.productId = productId;
    this.active = active;
    this.expiresAt = expiresAt;
  }
}
