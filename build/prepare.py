#!/usr/bin/env python3
"""Build step run by Maven in phase initialize (see pom.xml).

1. Copies the files that build-files.txt lists (paths under src/main/java, a file or a folder a line)
   into <build dir>/listed-src, the main source root the compilers read.
2. Unpacks each AAR that maven-dependency-plugin copied into <build dir>/aars: classes.jar and libs/*.jar go
   into <build dir>/classes, so they are on kotlinc's, javac's and surefire's class paths; res/ is copied with
   the rewrites that Debian's aapt 1 needs (see README).
3. Runs aapt over src/main/res, src/main/assets and the libraries' res: R for the app and one R per library package, and the
   resource package that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile, glob

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
mode = sys.argv[2] if len(sys.argv) > 2 else 'listed'
# the stand-in backend's port: the resources' URLs name 8089; another port (so that several builds test at once)
# overlays those strings with the same URLs on that port
port = sys.argv[3] if len(sys.argv) > 3 else '8089'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes of libraries that no registry serves; their stand-ins live in stubs/
STUB_PACKAGES = ['com.estimote.sdk', 'com.okta.oidc']
# the old support library, only for the classes that Glide 3's API names; its resources would clash with androidx's
OLD_SUPPORT = ('com.android.support.', 'android.arch.')


def copy_listed():
    dst = os.path.join(out, 'listed-src')
    shutil.rmtree(dst, ignore_errors=True)
    src = os.path.join(root, 'src/main/java')
    names = []
    skip = set()
    if mode == 'all':
        names = ['']
        if os.path.exists(os.path.join(out, 'skip.txt')):
            skip = set(open(os.path.join(out, 'skip.txt')).read().split())
    else:
        for line in open(os.path.join(root, 'build-files.txt'), encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                names.append(line)
    for name in names:
        p = os.path.join(src, name)
        if os.path.isdir(p):
            for d, _, fs in os.walk(p):
                for f in fs:
                    rel = os.path.relpath(os.path.join(d, f), src)
                    if f.endswith(('.java', '.kt')) and rel not in skip:
                        link(os.path.join(d, f), os.path.join(dst, os.path.relpath(os.path.join(d, f), src)))
        elif os.path.isfile(p):
            link(p, os.path.join(dst, name))
        else:
            sys.exit('build-files.txt names what is not there: ' + name)
    os.makedirs(dst, exist_ok=True)


def link(a, b):
    os.makedirs(os.path.dirname(b), exist_ok=True)
    if not os.path.exists(b):
        shutil.copyfile(a, b)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)   # B
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)        # C
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',                          # E
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')                 # G
    text = text.replace('android:lStar', 'android_lStar') if '<declare-styleable' in text else text
    return text


def unpack_aars():
    classes = os.path.join(out, 'classes')
    os.makedirs(classes, exist_ok=True)
    resroot = os.path.join(out, 'aar-res')
    packages, resdirs, rtxt = [], [], []
    for aar in sorted(glob.glob(os.path.join(out, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        z = zipfile.ZipFile(aar)
        stamp = os.path.join(classes, '.unpacked-' + name)
        if not os.path.exists(stamp):
            for e in z.namelist():
                if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                    with zipfile.ZipFile(z.open(e)) as jar:
                        for je in jar.namelist():
                            if je.endswith('/') or je.startswith('META-INF/versions/') or je == 'module-info.class':
                                continue
                            target = os.path.join(classes, je)
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jar.read(je))
            open(stamp, 'w').close()
        man = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        pkg = re.search(r'package="([^"]+)"', man)
        if name.startswith(OLD_SUPPORT):
            continue
        if pkg:
            packages.append(pkg.group(1))
        if 'R.txt' in z.namelist():
            rtxt.append(z.read('R.txt').decode('utf-8', 'replace'))
        entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if not entries or name.startswith(OLD_SUPPORT):
            continue
        rd = os.path.join(resroot, name)
        shutil.rmtree(rd, ignore_errors=True)
        macros = {}
        for e in entries:
            if e.startswith('res/values') and e.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for e in entries:
            folder = e.split('/')[1]
            if re.search(r'-v3\d', folder):                                                  # A
                continue
            data = z.read(e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)  # D
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                if folder.startswith('values'):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')                                      # F
                data = text.encode('utf-8')
            target = os.path.join(rd, e[4:])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as f:
                f.write(data)
        resdirs.append(rd)
    return packages, resdirs, rtxt


def placeholders(resdirs, rtxt):
    """H: colours that an AAR's R.txt names but that were dropped with the -v3x folders, and G's attribute."""
    have = set()
    for rd in resdirs:
        for f in glob.glob(os.path.join(rd, 'values*', '*.xml')) + glob.glob(os.path.join(rd, 'color*', '*.xml')):
            if '/color' in f.replace(rd, ''):
                have.add(os.path.basename(f)[:-4])
            else:
                have.update(re.findall(r'<color name="([^"]+)"', open(f, encoding='utf-8').read()))
    want = set()
    for t in rtxt:
        want.update(re.findall(r'^int color (\S+) ', t, re.M))
    extra = os.path.join(out, 'extra-res', 'values')
    os.makedirs(extra, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>', '    <attr name="android_lStar" format="float"/>']
    lines += ['    <color name="%s">#FF808080</color>' % c for c in sorted(want - have)]
    lines.append('</resources>')
    with open(os.path.join(extra, 'values.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    return os.path.dirname(extra)


def aapt(packages, resdirs, extra):
    gen = os.path.join(out, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK]
    app_res = os.path.join(root, 'src/main/res')
    if port != '8089':
        ported = os.path.join(out, 'port-res', 'values')
        os.makedirs(ported, exist_ok=True)
        # the room tablets' MQTT broker listens 10000 above the backend (18089 beside 8089)
        urls = [l for l in open(os.path.join(app_res, 'values', 'strings.xml'), encoding='utf-8') if re.search(r'127\.0\.0\.1:1?8089\b', l)]
        with open(os.path.join(ported, 'strings.xml'), 'w', encoding='utf-8') as f:
            f.write('<resources>\n' + ''.join(urls).replace('127.0.0.1:18089', '127.0.0.1:%d' % (int(port) + 10000))
                    .replace('127.0.0.1:8089', '127.0.0.1:' + port) + '</resources>\n')
        cmd += ['-S', os.path.dirname(ported)]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for rd in resdirs + [extra]:
        cmd += ['-S', rd]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    pk = sorted(set(p for p in packages + STUB_PACKAGES if p != 'com.belretec.officeapp.belretec'))
    cmd += ['-J', gen, '-F', os.path.join(out, 'resources.ap_'), '--extra-packages', ':'.join(pk)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    for d, _, fs in os.walk(gen):
        for f in fs:
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
            open(p, 'w', encoding='utf-8').write(text)


def native():
    """Compiles the native stand-ins of stubs/native into <build dir>/native (tests' java.library.path)."""
    home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    inc = [os.path.join(home, 'include'), os.path.join(home, 'include', 'linux')]
    dst = os.path.join(out, 'native')
    os.makedirs(dst, exist_ok=True)
    for c in glob.glob(os.path.join(root, 'stubs', 'native', '*.c')):
        lib = os.path.join(dst, 'lib' + os.path.basename(c)[:-2] + '.so')
        subprocess.run(['gcc', '-shared', '-fPIC', '-O1'] + ['-I' + i for i in inc] + ['-o', lib, c], check=True)


copy_listed()
native()
pkgs, rds, rt = unpack_aars()
aapt(pkgs, rds, placeholders(rds, rt))
