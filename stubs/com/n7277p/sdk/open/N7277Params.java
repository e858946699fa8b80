// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

/** What BaseChannelSdk.init hands to the channel's initSDK; nothing reads it. */
public class N7277Params
{
}
