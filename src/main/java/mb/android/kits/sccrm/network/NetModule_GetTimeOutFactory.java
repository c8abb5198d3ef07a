/*
 * Supplies NetModule.getTimeOut as a boxed Integer. It is the same value OkHttp is given for
 * connect, read and write timeouts.
 */
package mb.android.kits.sccrm.network;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class NetModule_GetTimeOutFactory implements Factory<Integer> {
  private final NetModule module;

  public NetModule_GetTimeOutFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return getTimeOut(module);
  }

  public static NetModule_GetTimeOutFactory create(NetModule module) {
    return new NetModule_GetTimeOutFactory(module);
  }

  /**
   * Returns the module's TIMEOUT_SECONDS, 30; get boxes this int to meet the Factory<Integer>
   * contract.
   */
  public static int getTimeOut(NetModule instance) {
    return instance.getTimeOut();
  }
}
