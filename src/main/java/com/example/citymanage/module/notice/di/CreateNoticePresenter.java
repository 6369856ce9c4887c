/*
 * Drives notice creation. Each time the view starts, it reads the saved token, fetches a notice
 * id, and uses it to request three sets of Alibaba Cloud OSS upload credentials, for pictures,
 * videos and other files. The upload methods push local files through one OssService built from
 * the picture credentials. They turn the uploaded keys into PostFileBean lists typed 1, 2 or 3,
 * which the view receives through send or upFjFinish. submitNotice posts the view's form map with
 * the notice id, fetching a new id first if none has arrived.
 */
package com.example.citymanage.module.notice.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreateNoticePresenter
    extends BasePresenter<CreateNoticeContract.Model, CreateNoticeContract.View>
    implements BaseQuickAdapter.OnItemClickListener {

	private String token;
	/**
	 * Credential responses per file type, each null until its request succeeds; every upload
	 * method refuses to run while the one it needs is null.
	 */
	private AliGatherOss pictureOss, videoOss, FjOss;
	/**
	 * Both are set only from the picture response, and the single ossService and its bucket are
	 * reused for video and attachment uploads too.
	 */
	private AliGatherOss.OssTokenBean ossToken;
	private OssService ossService;
	/**
	 * Stays 0 until getNoticeId answers; submitNotice treats 0 as no id yet.
	 */
	private int noticeId;
	/**
	 * Attachments from the latest successful uploadFj, replaced on each success and appended to
	 * every picture or video list passed to send.
	 */
	private List<PostFileBean> mFjFileBeanList = new ArrayList<>();
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;

	@Inject
	public CreateNoticePresenter(CreateNoticeContract.Model model, CreateNoticeContract.View rootView) {
		super(model, rootView);
	}

	/**
	 * Runs on every ON_START, not just once, so the token and notice id are reloaded each time the
	 * view starts.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onCreate(){
		// The token is read from the value saved under the key SP_Token, using the top activity as
		// context.
		token = DataHelper.getStringSF(mAppManager.getTopActivity(),"SP_Token");
		supervisePre(token);
	}

	public void supervisePre(String sp_token){
		((CreateNoticeContract.Model)mModel).getNoticeId(sp_token)
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
					// The credential requests need the notice id, so they start only here, after
					// noticeId is stored.
					@Override public void onNext(Integer aInt) {
						noticeId = aInt;
						getToken();
						getFjToken();
					}
				});
	}

	/**
	 * Requests picture credentials and then video credentials, chained so the video request starts
	 * only after the picture response arrives.
	 */
	public void getToken(){
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);
    map.put("bizId",noticeId);
    map.put("bizType", 1);
    map.put("fileType", 1);//1为图片
    ((CreateNoticeContract.Model)mModel).getOtherToken(map)
        .flatMap(new Function<AliGatherOss, ObservableSource<AliGatherOss>>() {
          // getOtherToken does not switch threads, so this step and the subscriber below run on an
          // IO thread.
          @Override public ObservableSource<AliGatherOss> apply(AliGatherOss aliGatherOss) {
            pictureOss = aliGatherOss;
            ossToken = pictureOss.getOssToken();
            // The OSS client is built from the picture response's key id, secret and security
            // token.
            ossService =
                new OssService(mAppManager.getTopActivity(), new OSSStsTokenCredentialProvider(
                    ossToken.getKeyId(), ossToken.getKeySecret(), ossToken.getToken()));
            // The map is reused, so the second request differs only in fileType and keeps the same
            // token, bizId and bizType.
            map.put("fileType", 2);
            return ((CreateNoticeContract.Model) mModel).getOtherToken(map);
          }
        })
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
          @Override public void onNext(AliGatherOss aliGatherOss) {
            videoOss = aliGatherOss;
          }
        });
  }

  /**
   * Attachment credentials are fetched independently of getToken, so FjOss may arrive before or
   * after ossService exists.
   */
  public void getFjToken(){
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);
    map.put("bizId",noticeId);
    map.put("bizType", 1);
    map.put("fileType", 3);//3为其他
    ((CreateNoticeContract.Model)mModel).getOtherToken(map)
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
          @Override public void onNext(AliGatherOss aliGatherOss) {
            FjOss = aliGatherOss;
          }
        });
  }

	public void submitNotice(Map<String, Object> map) {
		// A non-zero id means supervisePre has already stored one.
		if(noticeId != 0){
    	map.put("noticeId",noticeId);
      ((CreateNoticeContract.Model) mModel).submitNotice(map)
          .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler){
          // On success the view shows a message and closes itself.
          @Override public void onNext(Boolean hasActiveOrder) {
            super.onNext(hasActiveOrder);
            mRootView.showMessage("发布成功");
            mRootView.killMyself();
          }
        });
		}else {
      ((CreateNoticeContract.Model)mModel).getNoticeId(DataHelper.getStringSF(mAppManager.getTopActivity(),"SP_Token"))
          .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
            // The freshly fetched id goes only into the map; the noticeId field keeps its 0.
            @Override public ObservableSource<Boolean> apply(Integer integer) {
              map.put("noticeId",integer);
              return ((CreateNoticeContract.Model) mModel).submitNotice(map);
            }
          })
          .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
          .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler){
            @Override public void onNext(Boolean hasActiveOrder) {
              super.onNext(hasActiveOrder);
              mRootView.showMessage("发布成功");
              mRootView.killMyself();
            }
          });
    }
	}

  public void uploadPic(List<String> mPicList) {
    // ossService is set in the same step as pictureOss, so a non-null pictureOss also means the
    // client and bucket are ready.
    if(pictureOss == null){
      mRootView.showMessage("获取阿里云token失败");
      return;
    }
    mRootView.showLoading();
    ossService.uploadData(mPicList, ossToken.getBucket(),
        pictureOss.getFilePath(), (success, faile) -> {
      mRootView.hideLoading();
          // Any failed file drops the whole batch: nothing is sent and only an error message is
          // shown.
          if(faile.size() == 0){
            List<PostFileBean> list = new ArrayList<>();
            // Each success entry maps an uploaded key to its name, and order follows the map's key
            // iteration. For example, two uploaded pictures plus one attachment stored earlier
            // give three beans: two of type 1 followed by one of type 3.
            for (String key : success.keySet()) {
              PostFileBean bean = new PostFileBean();
              bean.setKey(key);
              bean.setName(success.get(key));
              bean.setType(1);
              list.add(bean);
            }
            if (mFjFileBeanList.size() > 0) {
              list.addAll(mFjFileBeanList);
            }
            mRootView.send(list);
          }else {
            mRootView.showMessage("出现上传错误，请重试");
          }
        });

  }

  public void uploadVid(List<String> mVidList) {
    // videoOss is set only after the flatMap in getToken has created ossService, so the client is
    // ready whenever this check passes.
    if(videoOss == null){
      mRootView.showMessage("获取阿里云token失败");
      return;
    }
    mRootView.showLoading();
    ossService.uploadData(mVidList, ossToken.getBucket(),
        videoOss.getFilePath(), (success, faile) -> {
      mRootView.hideLoading();
          if(faile.size() == 0){
            List<PostFileBean> list = new ArrayList<>();
            for (String key : success.keySet()) {
              PostFileBean bean = new PostFileBean();
              bean.setKey(key);
              bean.setName(success.get(key));
              bean.setType(2);
              list.add(bean);
            }
            if (mFjFileBeanList.size() > 0) {
              list.addAll(mFjFileBeanList);
            }
            mRootView.send(list);
          }else {
            mRootView.showMessage("出现上传错误，请重试");
          }
        });
  }

  public void uploadFj(List<String> mFjList) {
    // FjOss comes from a separate request, so ossService is checked too; a non-null ossService
    // also means ossToken is set, because ossToken is assigned first.
    if(FjOss == null || ossService == null){
      mRootView.showMessage("获取阿里云token失败");
      return;
    }
    mRootView.showLoading();
    ossService.uploadData(mFjList, ossToken.getBucket(),
        FjOss.getFilePath(), (success, faile) -> {
      mRootView.hideLoading();
      if(faile.size() == 0){
        // The old attachments are cleared only on full success, so a failed batch keeps the
        // previous list.
        mFjFileBeanList.clear();
        for (String key : success.keySet()) {
          PostFileBean bean = new PostFileBean();
          bean.setKey(key);
          bean.setName(success.get(key));
          bean.setType(3);
          mFjFileBeanList.add(bean);
        }
        // Attachments are not sent here; they are carried along with the next picture or video
        // list.
        mRootView.upFjFinish();
      }else {
        mRootView.showMessage("出现上传错误，请重试");
      }
    });
  }

  /**
   * Returns the field itself, so callers see and can change the live list.
   */
  public List<PostFileBean> getFjList(){
	  return mFjFileBeanList;
  }

  /**
   * Uploads pictures, then uploads videos only after every picture succeeded, collecting both into
   * one list before a single send.
   */
  public void uploadBoth(List<String> mPicList, List<String> mVidList) {
	  if(pictureOss == null || videoOss == null){
	    mRootView.showMessage("获取阿里云token失败");
	    return;
    }
    mRootView.showLoading();
    List<PostFileBean> list = new ArrayList<>();
		ossService.uploadData(mPicList, ossToken.getBucket(),
				pictureOss.getFilePath(), (success, faile) -> {
          if(faile.size() == 0){
						for (String key : success.keySet()) {
							PostFileBean bean = new PostFileBean();
							bean.setKey(key);
							bean.setName(success.get(key));
							bean.setType(1);
							list.add(bean);
						}
						// The video batch starts inside the picture callback, so a picture failure
						// skips it entirely.
						ossService.uploadData(mVidList, ossToken.getBucket(),
								videoOss.getFilePath(), (success2, faile2) -> {
                  // Loading is hidden on each terminal path: here after the video batch, or in the
                  // outer else branch when pictures fail.
                  mRootView.hideLoading();
                  if(faile2.size() == 0){
										for (String key : success2.keySet()) {
											PostFileBean bean = new PostFileBean();
											bean.setKey(key);
											bean.setName(success2.get(key));
											bean.setType(2);
											list.add(bean);
										}
										if (mFjFileBeanList.size() > 0) {
											list.addAll(mFjFileBeanList);
										}
										mRootView.send(list);
									}else {
                    mRootView.showMessage("出现上传错误，请重试");
                  }
								});
					}else {
						mRootView.hideLoading();
						mRootView.showMessage("出现上传错误，请重试");
					}
				});

	}

	/**
	 * Does nothing until the picture credentials have created ossService.
	 */
	public void cancelTask(){
		if(ossService != null){
      ossService.cancleTasks();
    }
  }

	@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

		// Only ContactPerson items open the contact detail route with their id; anything else
		// shows an error message.
		if (adapter.getItem(position) != null && adapter.getItem(position) instanceof ContactPerson) {
			ContactPerson contactPerson = (ContactPerson) adapter.getItem(position);
			ARouter.getInstance().build("/PAGE/contact/detail").withLong("KEY_ID",contactPerson.getId()).navigation();
		}else {
			mRootView.showMessage("数据错误");
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The injected handler and app manager are released after the base teardown.
		this.mErrorHandler = null;
		this.mAppManager = null;
	}
}
