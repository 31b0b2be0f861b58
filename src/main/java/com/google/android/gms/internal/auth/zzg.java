/*
 * Maps auth status codes to readable names and falls back to CommonStatusCodes.getStatusCodeString
 * for any code it does not list. Code 49523 is tested before any switch. The other codes sit in
 * nested switches, where each default passes control to the next block, covering the runs 49500 to
 * 49506, 49508 to 49512, 49514 to 49522, 49524 to 49531 and 49754 to 49759.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class zzg
extends CommonStatusCodes {
    /**
     * Each listed code maps to exactly one name; for example, zza(49505) hits the first switch and
     * returns PermissionDenied.
     */
    public static String zza(int n) {
        // 49523 lies between the third and fourth runs. Failing this test sends it straight to the
        // final return, bypassing every switch.
        if (n != 49523) {
            switch (n) {
                // First run, 49500 to 49506, with no gaps.
                case 49500: {
                    return "AccountNotPresent";
                }
                case 49501: {
                    return "AppSuspended";
                }
                case 49502: {
                    return "InvalidScope";
                }
                case 49503: {
                    return "NeedPermission";
                }
                case 49504: {
                    return "NeedRemoteConsent";
                }
                case 49505: {
                    return "PermissionDenied";
                }
                case 49506: {
                    return "UnknownError";
                }
                // Codes outside 49500 to 49506 land here, including 49507, which no switch lists
                // and which therefore ends at the library fallback.
                default: {
                    switch (n) {
                        // Second run, 49508 to 49512; 49507 is skipped between the runs.
                        case 49508: {
                            return "ServiceUnavailable";
                        }
                        case 49509: {
                            return "InvalidRequest";
                        }
                        case 49510: {
                            return "EmptyConsumerPackageOrSignature";
                        }
                        case 49511: {
                            return "NeedsTwoFactorAuth";
                        }
                        case 49512: {
                            return "NeedsBrowser";
                        }
                        // Reached for codes outside 49500 to 49512; 49513 is unlisted and
                        // continues down.
                        default: {
                            switch (n) {
                                // Third run, nine consecutive codes from 49514 to 49522.
                                case 49514: {
                                    return "UserCancel";
                                }
                                case 49515: {
                                    return "RestrictedClient";
                                }
                                case 49516: {
                                    return "InvalidAudience";
                                }
                                case 49517: {
                                    return "UnregisteredOnApiConsole";
                                }
                                case 49518: {
                                    return "ThirdPartyDeviceManagementRequired";
                                }
                                case 49519: {
                                    return "DeviceManagementInternalError";
                                }
                                case 49520: {
                                    return "DeviceManagementSyncDisabled";
                                }
                                case 49521: {
                                    return "DeviceManagementAdminBlocked";
                                }
                                case 49522: {
                                    return "DeviceManagementAdminPendingApproval";
                                }
                                // Reached only after the first three runs miss; 49523 never gets
                                // here because of the initial test.
                                default: {
                                    switch (n) {
                                        // Fourth run, 49524 to 49531.
                                        case 49524: {
                                            return "DeviceManagementDeactivated";
                                        }
                                        case 49525: {
                                            return "DeviceManagementScreenLockRequired";
                                        }
                                        case 49526: {
                                            return "DeviceManagementRequired";
                                        }
                                        case 49527: {
                                            return "DeviceManagementRequiredOrSyncDisabled";
                                        }
                                        case 49528: {
                                            return "AuthSecurityError";
                                        }
                                        case 49529: {
                                            return "AuthBindingError";
                                        }
                                        case 49530: {
                                            return "BadAuthentication";
                                        }
                                        case 49531: {
                                            return "NetworkError";
                                        }
                                        // The gap from 49532 to 49753 is not listed, so a code
                                        // such as 49600 passes this switch as well.
                                        default: {
                                            switch (n) {
                                                // Fifth run, 49754 to 49759, the capability
                                                // responses.
                                                case 49754: {
                                                    return "CapabilityResponseYes";
                                                }
                                                case 49755: {
                                                    return "CapabilityResponseNo";
                                                }
                                                case 49756: {
                                                    return "CapabilityResponseNotPermitted";
                                                }
                                                case 49757: {
                                                    return "CapabilityResponseRequestFailed";
                                                }
                                                case 49758: {
                                                    return "CapabilityResponseUnknownCapability";
                                                }
                                                case 49759: {
                                                    return "CapabilityResponseFailedToSync";
                                                }
                                                // Fallback for every unlisted code, such as 49507,
                                                // 49513, 49600, or any code below 49500 or above
                                                // 49759.
                                                default: {
                                                    return CommonStatusCodes.getStatusCodeString(n);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only 49523 reaches this line, because every switch branch returns.
        return "DeviceManagementStaleSyncRequired";
    }
}
