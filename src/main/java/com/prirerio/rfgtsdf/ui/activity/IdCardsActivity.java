/*
 * Captures the front and back of an ID card with the camera library, sends the front image to a
 * remote OCR service, and shows the returned name and number. Camera results come back through
 * onActivityResult, which stores the image paths in preferences, previews the images and starts
 * recognition for the front. The OCR reply fills the text views asynchronously. checkSubmitEnabled
 * runs after each camera result and after a successful reply, and unlocks submit once both text
 * fields and the back image path are set; submitting opens IdCardActivity.
 */
package com.prirerio.rfgtsdf.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseActivity;
import com.prirerio.rfgtsdf.bean.CardBean;
import com.bridenia.utils.Base64Utils;
import com.bridenia.utils.InputBean;
import com.bridenia.utils.LogUtils;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

public class IdCardsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ic_front)
    ImageView icFront;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.tv_idname)
    TextView tvIdname;
    @BindView(R.id.tv_idnum)
    TextView tvIdnum;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    private String token;
    private String frontImagePath;
    private String reverseImagePath;

    /**
     * Sent in the Authorization header as "APPCODE " followed by this value.
     */
    private String appCode = "YOUR_APPCODE";

    /**
     * Encodes the file at frontImagePath to Base64 and wraps it in the InputBean shape. That shape
     * is one inputs entry holding the image and a configure block, whose value is the JSON text
     * selecting the face side; both carry data type 50.
     */
    private void recognizeFront(String imgbase64) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        String imgStr = Base64Utils.fileToBase64(frontImagePath);
        //INPUT: image
        InputBean.InputsBean.ImageBean image = new InputBean.InputsBean.ImageBean();
        image.setDataType(50);
        image.setDataValue(imgStr);

        //INPUT: configure
        InputBean.InputsBean.ConfigureBean.DataValueBean dataValueBean = new InputBean.InputsBean.ConfigureBean.DataValueBean();
        dataValueBean.setSide("face");
        InputBean.InputsBean.ConfigureBean configure = new InputBean.InputsBean.ConfigureBean();
        configure.setDataType(50);
        String cfg = "{\"side\":\"face\"}";
        configure.setDataValue(cfg);
        //INPUTS
        InputBean.InputsBean inputs = new InputBean.InputsBean();
        inputs.setImage(image);
        inputs.setConfigure(configure);
        //INPUTS array
        List<InputBean.InputsBean> inputsList = new ArrayList<>();
        inputsList.add(inputs);

        InputBean inputBean = new InputBean();
        inputBean.setInputs(inputsList);
        //FINAL BODY TO GSON
        String body = new Gson().toJson(inputBean);


        // The request runs asynchronously, and the callback below updates the views when the reply
        // arrives.
        PostRequest<String> post = OkGo.post("http://dm-51.data.aliyun.com/rest/160601/ocr/ocr_idcard.json");
        post.headers("Authorization", "APPCODE " + appCode);
        post.headers("Content-Type", "application/json; charset=UTF-8");
        post.upJson(body);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null body is ignored with no message, which leaves the button state unchanged.
                if (response.body() != null) {
                    String body = response.body();
                    LogUtils.debug("body=====" + body);
                    // A reply of another shape, such as an error or quota body, counts as a failed check
                    try {
                        // The response embeds dataValue as an escaped JSON string; unwrap it so it parses as an object
                        body = body.replace("\"{", "{").replace("\\", "");
                        // Removes the single character 13 places after the start of the first
                        // "side". If "side" is absent, indexOf gives -1 and the cut falls at
                        // offset 12 of the body instead. A body too short for the cut throws
                        // StringIndexOutOfBoundsException, which the catch below turns into the
                        // failure toast.
                        int index = body.indexOf("side");
                        String newStr = body.substring(0, index + 13) + body.substring(index + 14, body.length());
                        newStr = newStr.replace("\"}}]}", "}}]}").replace("}\"", "}");
                        CardBean bean = new Gson().fromJson(newStr, CardBean.class);
                        Log.i("dataValue---", bean.toString());
                        // Only the first output entry is read. An empty or missing outputs list
                        // throws, and the catch below handles it.
                        CardBean.OutputsBean.OutputValueBean.DataValueBean dataValue = bean.getOutputs().get(0).getOutputValue().getDataValue();
                        if (bean.getOutputs().get(0).getOutputValue().getDataValue().isSuccess()) {
                            tvIdname.setText(dataValue.getName());
                            tvIdnum.setText(dataValue.getNum());
                            // The reply can land before or after the back capture, so the check
                            // runs here as well as in onActivityResult.
                            checkSubmitEnabled();
                        } else {
                            IdCardsActivity.this.showToast("认证失败");
                        }
                    } catch (RuntimeException e) {
                        IdCardsActivity.this.showToast("认证失败");
                    }

                }

            }

        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 11 is the front capture and 12 is the back. A result counts only with result
        // code 18; anything else just re-runs the check below.
        if (requestCode == 11 && resultCode == 18) {
            // Set as soon as the front capture returns, before the path is checked. This flag is
            // what unlocks the back capture in onViewClicked.
            frontTaken = 1;
            frontImagePath = CameraActivity.getImagePath(data);

            String imgbase64 = Base64Utils.fileToBase64(frontImagePath);
            SpUtils.putString("front", frontImagePath);
            // An empty path skips both the preview and recognition, which leaves the name and
            // number blank.
            if (!TextUtils.isEmpty(frontImagePath)) {
                icFront.setImageBitmap(BitmapFactory.decodeFile(frontImagePath));
                recognizeFront(imgbase64);
            }

        } else if (requestCode == 12 && resultCode == 18) {
            reverseImagePath = CameraActivity.getImagePath(data);
            SpUtils.putString("reverse", reverseImagePath);
            if (!TextUtils.isEmpty(reverseImagePath))
                ivReverse.setImageBitmap(BitmapFactory.decodeFile(reverseImagePath));

        }
        checkSubmitEnabled();
    }

    private void initView() {
        token = SpUtils.getString("token");
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        tvName.setText(name);
        // Runs after ButterKnife.bind, whose click listener makes the view clickable again.
        // Disabling it here keeps submit off until checkSubmitEnabled allows it.
        tvBtn.setClickable(false);
        tvBtn.setBackgroundColor(getResources().getColor(R.color.color_999));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_cards);
        ButterKnife.bind(this);
        initView();
    }

    private void goToIdCardActivity() {
        Intent intent = new Intent();
        intent.setClass(this, IdCardActivity.class);
        startActivity(intent);
        // finish removes this screen, so pressing back from IdCardActivity does not return here.
        finish();

    }

    @OnClick({R.id.iv_back, R.id.ic_front, R.id.iv_reverse, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.ic_front:
                final Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("take_type", 1);
                startActivityForResult(intent, 11);
                break;
            case R.id.iv_reverse:
                // The back capture starts only after a front capture has returned; otherwise a
                // toast asks for the front first.
                if (frontTaken != 1) {
                    ToastUtils.show("请先进行身份证正面认证");
                    return;
                }
                reverseTakeType = 2;
                Intent reverseIntent = new Intent(this, CameraActivity.class);
                reverseIntent.putExtra("take_type", 2);
                startActivityForResult(reverseIntent, 12);
                break;
            case R.id.tv_btn:
                goToIdCardActivity();
                break;

        }
    }

    private int reverseTakeType = 0;
    private int frontTaken = 0;

    /**
     * Only ever enables the button; nothing here turns it off again. Name and number are set only
     * by a successful reply, so a failed recognition keeps submit locked even after the back
     * capture.
     */
    private void checkSubmitEnabled() {
        if (!TextUtils.isEmpty(tvIdname.getText().toString())
                && !TextUtils.isEmpty(tvIdnum.getText().toString())
                && !TextUtils.isEmpty(reverseImagePath))
        {
            tvBtn.setClickable(true);
            tvBtn.setBackgroundColor(getResources().getColor(R.color.home_selectorbg));
        }
    }
}
