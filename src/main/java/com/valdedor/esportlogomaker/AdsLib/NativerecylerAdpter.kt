package com.valdedor.esportlogomaker.AdsLib

/**
 * Native ad list: only named as the type of a field in BackgroundAdapterAllItem.
 */
class NativerecylerAdpter
