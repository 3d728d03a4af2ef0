/*
 * Worked ordinals: LoadSuccess is 0, CallShow 2, Display 4, Rewarded 8 and Close 9.
 */
package syvitor.util.ad;

/**
 * Unity receives the ordinal, so the order is part of the contract.
 */
public enum E_AdCallBackState {
    LoadSuccess,
    LoadFailed,
    CallShow,
    Start,
    Display,
    DisplayFailed,
    Click,
    Completed,
    Rewarded,
    Close
}
