/*
 * Wraps MediaRecorder to record microphone audio into a file in the app cache's records directory.
 * initConfig() must run first to pick the file and configure the recorder. startRecord() prepares
 * and starts it, and stopRecord() stops and releases it. Results reach the callback on the UI
 * thread, false on errors and true after a normal stop.
 */
package com.belvalix.shield.functions.utils

import android.media.MediaRecorder
import android.os.Build
import common.utils.ThreadHelper
import java.io.File
import java.io.IOException

//录音器封装
class DCAudioRecord {
    var mediaRecord: MediaRecorder?=null
    var targetFile: File?=null
    var callback: OnRecordListener?=null
    var targetFilePath:String=""

    fun initConfig():DCAudioRecord{

        var targetCache=AppUtils.getApp().cacheDir.absolutePath + File.separator + "records"

        var dirFile=File(targetCache)

        if (!dirFile.exists()){
            dirFile.mkdirs()
        }

        // The name uses whole seconds, so configurations within one second share a file. The audio
        // is AMR_NB despite the .mp3 suffix.
        var tempTarget= File(dirFile,"sound${System.currentTimeMillis()/1000}.mp3")


        targetFile=tempTarget

        tempTarget.absolutePath?.let {
            targetFilePath=it
        }

        mediaRecord=  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(AppUtils.getApp())
        } else {
            MediaRecorder()
        }

        // MediaRecorder needs the source before the format, and the format before the output file
        // and encoder.
        mediaRecord?.setAudioSource(MediaRecorder.AudioSource.MIC)

        mediaRecord?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)

        mediaRecord?.setOutputFile(targetFilePath)

        mediaRecord?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        return this;
    }

    fun startRecord(){
        try {
            mediaRecord?.prepare()
            mediaRecord?.start()

            mediaRecord?.setOnErrorListener{ _, _, _ ->

                setResult(false)

            }
        }catch (e:IOException){
            setResult(false)
        }catch (ts:RuntimeException){
            setResult(false)
        }

    }

    fun setResult(isSuccess:Boolean){
        ThreadHelper.getInstance().runOnUiThread {
            callback?.finishRecord(isSuccess,targetFilePath)
        }
    }

    fun stopRecord(){

        try {
            mediaRecord?.stop()
            mediaRecord?.release()
            mediaRecord=null

            setResult(true)

        }catch (e:IllegalStateException){
            mediaRecord?.release()
            mediaRecord=null
            callback=null
        }catch (e:RuntimeException){
            mediaRecord?.release()
            mediaRecord=null
            callback=null
        }
    }


    fun deleteCacheFile(){
        if (targetFile!=null&& targetFile!!.exists()){
                targetFile!!.delete()
        }
    }


    interface OnRecordListener{
        fun finishRecord(isSuccess:Boolean,filePath:String)
    }
}
