/*
 * Holds the suspended state of a PackDaoFunctions.savePack call for one pack and re-enters it with
 * this continuation on resume.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import packdao.PackDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WhatsappPackContinuation extends ContinuationImpl {
  public int label;

  public WhatsappPackSuspendFunction dao;

  public WhatsappPackLocal pack;

  public Object result;

  @Override
  public final Object invokeSuspend(Object arg) {
     this.result = arg;
     // The top bit of label flags the resumption. The pack argument is a typed null, which only
     // picks the right overload.
     this.label |= Integer.MIN_VALUE;
     return PackDaoFunctions.savePack(null, (WhatsappPackLocal) null, this);
  }

  public WhatsappPackContinuation(Continuation completion) {
     super(completion);
  }
}
